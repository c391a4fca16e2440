package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of GetSession.
 */
public class GetSessionResponse private constructor(builder: Builder) {
    /**
     * How the session's action is completed.
     */
    public val actionCompletionStrategy: ActionCompletionStrategy? = builder.actionCompletionStrategy
    /**
     * The name of the action that the session guards.
     */
    public val actionName: String? = builder.actionName
    /**
     * The security requirements beyond the approval itself.
     */
    public val additionalSecurityRequirements: List<AdditionalSecurityRequirement>? = builder.additionalSecurityRequirements
    /**
     * The strategy for approving the session.
     */
    public val approvalStrategy: ApprovalStrategyResponse? = builder.approvalStrategy
    /**
     * The ARN of the approval team.
     */
    public val approvalTeamArn: String? = builder.approvalTeamArn
    /**
     * The name of the approval team.
     */
    public val approvalTeamName: String? = builder.approvalTeamName
    /**
     * The responses of the approvers.
     */
    public val approverResponses: List<GetSessionResponseApproverResponse>? = builder.approverResponses
    /**
     * The time at which the session was completed.
     */
    public val completionTime: Instant? = builder.completionTime
    /**
     * The description of the session.
     */
    public val description: String? = builder.description
    /**
     * The status of the session's action.
     */
    public val executionStatus: SessionExecutionStatus? = builder.executionStatus
    /**
     * The time at which the session expires.
     */
    public val expirationTime: Instant? = builder.expirationTime
    /**
     * The time at which the session was started.
     */
    public val initiationTime: Instant? = builder.initiationTime
    /**
     * The metadata of the session.
     */
    public val metadata: Map<String, String>? = builder.metadata
    /**
     * The number of approvers in the approval team.
     */
    public val numberOfApprovers: Int? = builder.numberOfApprovers
    /**
     * The ARN of the resource that the session protects.
     */
    public val protectedResourceArn: String? = builder.protectedResourceArn
    /**
     * The ID of the account that started the session.
     */
    public val requesterAccountId: String? = builder.requesterAccountId
    /**
     * The requester's comment.
     */
    public val requesterComment: String? = builder.requesterComment
    /**
     * The ARN of the principal that started the session.
     */
    public val requesterPrincipalArn: String? = builder.requesterPrincipalArn
    /**
     * The Region from which the session was started.
     */
    public val requesterRegion: String? = builder.requesterRegion
    /**
     * The service principal that started the session.
     */
    public val requesterServicePrincipal: String? = builder.requesterServicePrincipal
    /**
     * The ARN of the session.
     */
    public val sessionArn: String? = builder.sessionArn
    /**
     * The status of the session.
     */
    public val status: SessionStatus? = builder.status
    /**
     * The status code of the session.
     */
    public val statusCode: SessionStatusCode? = builder.statusCode
    /**
     * The message that explains the session's status.
     */
    public val statusMessage: String? = builder.statusMessage

    /**
     * Every member is optional and defaults to null, so a response may carry any subset, e.g. only
     * sessionArn. Lists and the metadata map are held as given, with no copy. approvalStrategy can
     * be ApprovalStrategyResponse.SdkUnknown, so code matching on it needs that branch. equals is
     * not overridden, so two responses with the same data are not equal.
     */
    @SdkDsl
    public class Builder {
        /**
         * How the session's action is completed.
         */
        public var actionCompletionStrategy: ActionCompletionStrategy? = null

        /**
         * The name of the action that the session guards.
         */
        public var actionName: String? = null

        /**
         * The security requirements beyond the approval itself.
         */
        public var additionalSecurityRequirements: List<AdditionalSecurityRequirement>? = null

        /**
         * The strategy for approving the session.
         */
        public var approvalStrategy: ApprovalStrategyResponse? = null

        /**
         * The ARN of the approval team.
         */
        public var approvalTeamArn: String? = null

        /**
         * The name of the approval team.
         */
        public var approvalTeamName: String? = null

        /**
         * The responses of the approvers.
         */
        public var approverResponses: List<GetSessionResponseApproverResponse>? = null

        /**
         * The time at which the session was completed.
         */
        public var completionTime: Instant? = null

        /**
         * The description of the session.
         */
        public var description: String? = null

        /**
         * The status of the session's action.
         */
        public var executionStatus: SessionExecutionStatus? = null

        /**
         * The time at which the session expires.
         */
        public var expirationTime: Instant? = null

        /**
         * The time at which the session was started.
         */
        public var initiationTime: Instant? = null

        /**
         * The metadata of the session.
         */
        public var metadata: Map<String, String>? = null

        /**
         * The number of approvers in the approval team.
         */
        public var numberOfApprovers: Int? = null

        /**
         * The ARN of the resource that the session protects.
         */
        public var protectedResourceArn: String? = null

        /**
         * The ID of the account that started the session.
         */
        public var requesterAccountId: String? = null

        /**
         * The requester's comment.
         */
        public var requesterComment: String? = null

        /**
         * The ARN of the principal that started the session.
         */
        public var requesterPrincipalArn: String? = null

        /**
         * The Region from which the session was started.
         */
        public var requesterRegion: String? = null

        /**
         * The service principal that started the session.
         */
        public var requesterServicePrincipal: String? = null

        /**
         * The ARN of the session.
         */
        public var sessionArn: String? = null

        /**
         * The status of the session.
         */
        public var status: SessionStatus? = null

        /**
         * The status code of the session.
         */
        public var statusCode: SessionStatusCode? = null

        /**
         * The message that explains the session's status.
         */
        public var statusMessage: String? = null

        /**
         * Internal, so callers outside the module get responses only through build().
         */
        @PublishedApi
        internal constructor()

        /**
         * Reads the builder's values once; setting a builder field afterwards does not change a
         * built response.
         */
        @PublishedApi
        internal fun build(): GetSessionResponse = GetSessionResponse(this)

        /**
         * Leaves every field as set, so all may be null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
