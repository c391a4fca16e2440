package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The response of one approver in a session.
 */
public class GetSessionResponseApproverResponse private constructor(builder: Builder) {
    /**
     * The ID of the approver.
     */
    public val approverId: String? = builder.approverId
    /**
     * The ID of the approver's identity in the identity source.
     */
    public val identityId: String? = builder.identityId
    /**
     * The ARN of the identity source of the approver.
     */
    public val identitySourceArn: String? = builder.identitySourceArn
    /**
     * The approver's response.
     */
    public val response: SessionResponse? = builder.response
    /**
     * The time at which the approver responded.
     */
    public val responseTime: Instant? = builder.responseTime

    /**
     * Every member is optional and defaults to null; response may also be null when the approver
     * has not answered in the data given.
     */
    @SdkDsl
    public class Builder {
        /**
         * The ID of the approver.
         */
        public var approverId: String? = null

        /**
         * The ID of the approver's identity in the identity source.
         */
        public var identityId: String? = null

        /**
         * The ARN of the identity source of the approver.
         */
        public var identitySourceArn: String? = null

        /**
         * The approver's response.
         */
        public var response: SessionResponse? = null

        /**
         * The time at which the approver responded.
         */
        public var responseTime: Instant? = null

        /**
         * Internal, so callers outside the module cannot build one directly.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSessionResponseApproverResponse = GetSessionResponseApproverResponse(this)

        /**
         * Leaves every field as set, so all five may be null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
