/*
 * Holds one optional value, the IAM Identity Center parameters, in an immutable object. The only
 * way to create one is the companion's invoke, which runs the caller's block on a fresh Builder
 * and then calls build() to copy the builder's field into the new object. Equality, hash and text
 * form all depend on that single field.
 */
package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The parameters of an identity source, as a list shows them.
 */
public class IdentitySourceParametersForList private constructor(builder: Builder) {
    /**
     * The parameters from IAM Identity Center.
     */
    public val iamIdentityCenter: IamIdentityCenterForList? = builder.iamIdentityCenter

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IdentitySourceParametersForList = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IdentitySourceParametersForList(")
        append("iamIdentityCenter=$iamIdentityCenter")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, so two empty instances share a hash and, by equals below, are
        // also equal.
        var result = iamIdentityCenter?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentitySourceParametersForList

        if (iamIdentityCenter != other.iamIdentityCenter) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The parameters from IAM Identity Center.
         */
        public var iamIdentityCenter: IamIdentityCenterForList? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdentitySourceParametersForList = IdentitySourceParametersForList(this)

        /**
         * There is nothing to fill in here, because the one field is allowed to stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
