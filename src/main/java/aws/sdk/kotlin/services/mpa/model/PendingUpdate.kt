package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Contains the pending update to the approval team associated with your approval policy.
 *
 * @see [ApprovalStrategyResponse]
 */
public class PendingUpdate private constructor(builder: Builder) {
    /**
     * The strategy for approving activities associated with this approval team.
     */
    public val approvalStrategy: ApprovalStrategyResponse? = builder.approvalStrategy
    /**
     * A list of key approvers for this approval team.
     */
    public val approvers: List<GetApprovalTeamResponseApprover>? = builder.approvers
    /**
     * The description of the approval team.
     */
    public val description: String? = builder.description
    /**
     * The total number of approvers in the approval team.
     */
    public val numberOfApprovers: Int? = builder.numberOfApprovers
    /**
     * The status of the approval team.
     */
    public val status: ApprovalTeamStatus? = builder.status
    /**
     * The status code of the approval team.
     */
    public val statusCode: ApprovalTeamStatusCode? = builder.statusCode
    /**
     * The status message responsible for the status of the approval team.
     */
    public val statusMessage: String? = builder.statusMessage
    /**
     * The time at which the approval team update was initiated.
     */
    public val updateInitiationTime: Instant? = builder.updateInitiationTime
    /**
     * The version ID of the pending update.
     */
    public val versionId: String? = builder.versionId

    public companion object {
        /**
         * This allows PendingUpdate { ... } construction. The block sets builder fields before
         * build().
         */
        public operator fun invoke(block: Builder.() -> Unit): PendingUpdate = Builder().apply(block).build()
    }

    /**
     * Every field is printed as is, including description and statusMessage, and nothing is
     * masked.
     */
    override fun toString(): String = buildString {
        append("PendingUpdate(")
        append("approvalStrategy=$approvalStrategy,")
        append("approvers=$approvers,")
        append("description=$description,")
        append("numberOfApprovers=$numberOfApprovers,")
        append("status=$status,")
        append("statusCode=$statusCode,")
        append("statusMessage=$statusMessage,")
        append("updateInitiationTime=$updateInitiationTime,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * Fields are folded in the same order equals compares them, using result = 31 * result + h
     * with Int wraparound. Values that are equal under equals therefore always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = approvalStrategy?.hashCode() ?: 0
        result = 31 * result + (approvers?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // The Int is mixed in directly as its own hash, so null and 0 hash alike. equals still
        // tells them apart.
        result = 31 * result + (numberOfApprovers ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (updateInitiationTime?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PendingUpdate

        if (approvalStrategy != other.approvalStrategy) return false
        if (approvers != other.approvers) return false
        if (description != other.description) return false
        if (numberOfApprovers != other.numberOfApprovers) return false
        if (status != other.status) return false
        if (statusCode != other.statusCode) return false
        if (statusMessage != other.statusMessage) return false
        if (updateInitiationTime != other.updateInitiationTime) return false
        if (versionId != other.versionId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PendingUpdate = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The strategy for approving activities associated with this approval team.
         */
        public var approvalStrategy: ApprovalStrategyResponse? = null
        /**
         * A list of key approvers for this approval team.
         */
        public var approvers: List<GetApprovalTeamResponseApprover>? = null
        /**
         * The description of the approval team.
         */
        public var description: String? = null
        /**
         * The total number of approvers in the approval team.
         */
        public var numberOfApprovers: Int? = null
        /**
         * The status of the approval team.
         */
        public var status: ApprovalTeamStatus? = null
        /**
         * The status code of the approval team.
         */
        public var statusCode: ApprovalTeamStatusCode? = null
        /**
         * The status message responsible for the status of the approval team.
         */
        public var statusMessage: String? = null
        /**
         * The time at which the approval team update was initiated.
         */
        public var updateInitiationTime: Instant? = null
        /**
         * The version ID of the pending update.
         */
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PendingUpdate) : this() {
            // Plain reference assignment, so the new builder and the source share the same
            // approvers list object.
            this.approvalStrategy = x.approvalStrategy
            this.approvers = x.approvers
            this.description = x.description
            this.numberOfApprovers = x.numberOfApprovers
            this.status = x.status
            this.statusCode = x.statusCode
            this.statusMessage = x.statusMessage
            this.updateInitiationTime = x.updateInitiationTime
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): PendingUpdate = PendingUpdate(this)

        // This is empty because every field is nullable, so build() cannot fail and there is
        // nothing to fill in.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
