package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of CreateIdentitySource.
 */
public class CreateIdentitySourceResponse private constructor(builder: Builder) {
    /**
     * The time at which the identity source was created.
     */
    public val creationTime: Instant? = builder.creationTime
    /**
     * The ARN of the identity source.
     */
    public val identitySourceArn: String? = builder.identitySourceArn
    /**
     * The type of the identity source.
     */
    public val identitySourceType: IdentitySourceType? = builder.identitySourceType

    /**
     * The companion has no invoke, so callers cannot build responses themselves; equals is not
     * overridden, so two responses with the same data are not equal.
     */
    @SdkDsl
    public class Builder {
        /**
         * The time at which the identity source was created.
         */
        public var creationTime: Instant? = null

        /**
         * The ARN of the identity source.
         */
        public var identitySourceArn: String? = null

        /**
         * The type of the identity source.
         */
        public var identitySourceType: IdentitySourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateIdentitySourceResponse = CreateIdentitySourceResponse(this)

        /**
         * Fills nothing in, so every member may stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
