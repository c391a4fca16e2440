/*
 * Holds a policy's ARN, default version, name and type, and all four are required. Instances are
 * made only through Builder. The companion invoke runs a configuration block on a fresh Builder
 * and calls build. copy first fills a Builder with an existing instance's values, so fields the
 * block leaves alone carry over. The private constructor reads each Builder field and throws
 * IllegalArgumentException if any is null, while correctErrors lets a Builder with gaps still
 * build.
 */
package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a policy.
 */
public class Policy private constructor(builder: Builder) {
    /**
     * The ARN of the policy.
     */
    public val arn: String = builder.arn ?: throw IllegalArgumentException("A non-null value must be provided for arn")
    /**
     * The default version of the policy.
     */
    public val defaultVersion: Int = builder.defaultVersion ?: throw IllegalArgumentException("A non-null value must be provided for defaultVersion")
    /**
     * The name of the policy.
     */
    public val name: String = builder.name ?: throw IllegalArgumentException("A non-null value must be provided for name")
    /**
     * The policy type.
     */
    public val policyType: PolicyType = builder.policyType ?: throw IllegalArgumentException("A non-null value must be provided for policyType")

    /**
     * invoke lets callers write Policy { arn = ...; name = ... }; a block that leaves any of the
     * four fields unset makes build throw.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Policy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Policy(")
        append("arn=$arn,")
        append("defaultVersion=$defaultVersion,")
        append("name=$name,")
        append("policyType=$policyType")
        append(")")
    }

    /**
     * Combines the field hashes with multiplier 31 in declaration order, over the same four fields
     * that equals compares, so equal policies always hash alike.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (defaultVersion.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (policyType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as Policy

        if (arn != other.arn) return false
        if (defaultVersion != other.defaultVersion) return false
        if (name != other.name) return false
        if (policyType != other.policyType) return false

        return true
    }

    /**
     * The Builder starts with this instance's values, so the block only has to set the fields it
     * changes, and this instance is not altered.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Policy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the policy.
         */
        public var arn: String? = null
        /**
         * The default version of the policy.
         */
        public var defaultVersion: Int? = null
        /**
         * The name of the policy.
         */
        public var name: String? = null
        /**
         * The policy type.
         */
        public var policyType: PolicyType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Policy) : this() {
            this.arn = x.arn
            this.defaultVersion = x.defaultVersion
            this.name = x.name
            this.policyType = x.policyType
        }

        @PublishedApi
        internal fun build(): Policy = Policy(this)

        // Fills each still-null field with a placeholder (an empty string, 0, or an SdkUnknown
        // policy type) so a later build does not throw; fields that are already set are kept.
        internal fun correctErrors(): Builder = apply {
            if (arn == null) arn = ""
            if (defaultVersion == null) defaultVersion = 0
            if (name == null) name = ""
            if (policyType == null) policyType = PolicyType.SdkUnknown("no value provided")
        }
    }
}
