package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An approver of an approval team.
 */
public class GetApprovalTeamResponseApprover private constructor(builder: Builder) {
    /**
     * The ID of the approver.
     */
    public val approverId: String? = builder.approverId
    /**
     * The ID of the approver's identity in the primary identity source.
     */
    public val primaryIdentityId: String? = builder.primaryIdentityId
    /**
     * The ARN of the primary identity source of the approver.
     */
    public val primaryIdentitySourceArn: String? = builder.primaryIdentitySourceArn
    /**
     * The time at which the approver last responded.
     */
    public val responseTime: Instant? = builder.responseTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetApprovalTeamResponseApprover = Builder().apply(block).build()
    }

    /**
     * Prints all four fields; a null field shows as "null".
     */
    override fun toString(): String = buildString {
        append("GetApprovalTeamResponseApprover(")
        append("approverId=$approverId,")
        append("primaryIdentityId=$primaryIdentityId,")
        append("primaryIdentitySourceArn=$primaryIdentitySourceArn,")
        append("responseTime=$responseTime")
        append(")")
    }

    /**
     * Null fields count as 0 and fields fold in with 31, e.g. only approverId set with hash h
     * gives h * 29791; overflow wraps as Int arithmetic does.
     */
    override fun hashCode(): Int {
        var result = approverId?.hashCode() ?: 0
        result = 31 * result + (primaryIdentityId?.hashCode() ?: 0)
        result = 31 * result + (primaryIdentitySourceArn?.hashCode() ?: 0)
        result = 31 * result + (responseTime?.hashCode() ?: 0)
        return result
    }

    /**
     * Must agree with hashCode: both use the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so an instance of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as GetApprovalTeamResponseApprover

        if (approverId != other.approverId) return false
        if (primaryIdentityId != other.primaryIdentityId) return false
        if (primaryIdentitySourceArn != other.primaryIdentitySourceArn) return false
        if (responseTime != other.responseTime) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The ID of the approver.
         */
        public var approverId: String? = null

        /**
         * The ID of the approver's identity in the primary identity source.
         */
        public var primaryIdentityId: String? = null

        /**
         * The ARN of the primary identity source of the approver.
         */
        public var primaryIdentitySourceArn: String? = null

        /**
         * The time at which the approver last responded.
         */
        public var responseTime: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetApprovalTeamResponseApprover = GetApprovalTeamResponseApprover(this)

        /**
         * Leaves every field as set, so all four may be null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
