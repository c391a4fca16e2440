/*
 * Wraps a single required policy ARN. The companion invoke and copy both run a configuration block
 * on a Builder and then call build. The private constructor throws IllegalArgumentException when
 * policyArn is still null at that point.
 */
package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a policy reference.
 */
public class PolicyReference private constructor(builder: Builder) {
    /**
     * The ARN of the policy.
     */
    public val policyArn: String = builder.policyArn ?: throw IllegalArgumentException("A non-null value must be provided for policyArn")

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyReference = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PolicyReference(")
        append("policyArn=$policyArn")
        append(")")
    }

    /**
     * The hash is just policyArn's hash, which matches equals comparing only that field.
     */
    override fun hashCode(): Int {
        var result = policyArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PolicyReference

        if (policyArn != other.policyArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PolicyReference = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the policy.
         */
        public var policyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PolicyReference) : this() {
            this.policyArn = x.policyArn
        }

        @PublishedApi
        internal fun build(): PolicyReference = PolicyReference(this)

        // Sets a missing policyArn to an empty string so build succeeds, and keeps an ARN that is
        // already set.
        internal fun correctErrors(): Builder = apply {
            if (policyArn == null) policyArn = ""
        }
    }
}
