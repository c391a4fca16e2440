package aws.sdk.kotlin.services.mpa.model

/**
 * The strategy for approving the activities of an approval team: one member is set.
 */
public sealed class ApprovalStrategyResponse {
    /**
     * Needs M of the N approvers of the team to approve.
     */
    public data class MofN(val value: MofNApprovalStrategy) : ApprovalStrategyResponse()

    /**
     * A member that this code does not know.
     */
    public object SdkUnknown : ApprovalStrategyResponse()
}
