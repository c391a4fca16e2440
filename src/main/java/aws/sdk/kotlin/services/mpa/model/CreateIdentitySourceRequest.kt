package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateIdentitySource.
 */
public class CreateIdentitySourceRequest private constructor(builder: Builder) {
    /**
     * A unique token that makes the request idempotent; one is generated when it is not set.
     */
    public val clientToken: String? = builder.clientToken
    /**
     * The parameters of the identity source to create.
     */
    public val identitySourceParameters: IdentitySourceParameters? = builder.identitySourceParameters
    /**
     * The tags to add to the identity source.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * Runs the block on a fresh Builder; any field the block does not set stays null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateIdentitySourceRequest = Builder().apply(block).build()
    }

    /**
     * The request takes the builder's tags map as is, without a copy, so a mutable map changed
     * later shows through the request.
     */
    @SdkDsl
    public class Builder {
        /**
         * A unique token that makes the request idempotent; one is generated when it is not set.
         */
        public var clientToken: String? = null

        /**
         * The parameters of the identity source to create.
         */
        public var identitySourceParameters: IdentitySourceParameters? = null

        /**
         * The tags to add to the identity source.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateIdentitySourceRequest = CreateIdentitySourceRequest(this)

        /**
         * Leaves every field as set, including a null identitySourceParameters.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
