package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A policy version without its document.
 */
public class PolicyVersionSummary private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the policy version.
     */
    public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The timestamp that shows when the policy version was created.
     */
    public val creationTime: Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }
    /**
     * Indicates whether this is the default policy version for the policy.
     */
    public val isDefault: Boolean = requireNotNull(builder.isDefault) { "A non-null value must be provided for isDefault" }
    /**
     * The timestamp that shows when the policy version was updated.
     */
    public val lastUpdatedTime: Instant = requireNotNull(builder.lastUpdatedTime) { "A non-null value must be provided for lastUpdatedTime" }
    /**
     * The resource name of the policy version.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The Amazon Resource Name (ARN) of the policy.
     */
    public val policyArn: String = requireNotNull(builder.policyArn) { "A non-null value must be provided for policyArn" }
    /**
     * The type of the policy version.
     */
    public val policyType: PolicyType = requireNotNull(builder.policyType) { "A non-null value must be provided for policyType" }
    /**
     * The status of the policy.
     */
    public val status: PolicyStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    /**
     * The identifier for the policy version.
     */
    public val versionId: Int = requireNotNull(builder.versionId) { "A non-null value must be provided for versionId" }

    /**
     * Every field must be set before build(). Otherwise the constructor's requireNotNull throws
     * IllegalArgumentException naming the first missing field, in declaration order starting with
     * arn.
     */
    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the policy version.
         */
        public var arn: String? = null

        /**
         * The timestamp that shows when the policy version was created.
         */
        public var creationTime: Instant? = null

        /**
         * Indicates whether this is the default policy version for the policy.
         */
        public var isDefault: Boolean? = null

        /**
         * The timestamp that shows when the policy version was updated.
         */
        public var lastUpdatedTime: Instant? = null

        /**
         * The resource name of the policy version.
         */
        public var name: String? = null

        /**
         * The Amazon Resource Name (ARN) of the policy.
         */
        public var policyArn: String? = null

        /**
         * The type of the policy version.
         */
        public var policyType: PolicyType? = null

        /**
         * The status of the policy.
         */
        public var status: PolicyStatus? = null

        /**
         * The identifier for the policy version.
         */
        public var versionId: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PolicyVersionSummary = PolicyVersionSummary(this)

        /**
         * This fills each missing field with a placeholder so that build() cannot throw. It must
         * run before build(). A caller cannot tell a placeholder from a value that was actually
         * sent.
         */
        internal fun correctErrors(): Builder = apply {
            if (arn == null) arn = ""
            // A missing time becomes epoch second 0, which is 1970-01-01T00:00:00Z, not null.
            if (creationTime == null) creationTime = Instant.fromEpochSeconds(0)
            // A missing flag reads as not default.
            if (isDefault == null) isDefault = false
            if (lastUpdatedTime == null) lastUpdatedTime = Instant.fromEpochSeconds(0)
            if (name == null) name = ""
            if (policyArn == null) policyArn = ""
            // A missing type becomes SdkUnknown with this fixed text. Code matching on the known
            // types therefore falls through to SdkUnknown rather than failing.
            if (policyType == null) policyType = PolicyType.SdkUnknown("no value provided")
            if (status == null) status = PolicyStatus.SdkUnknown("no value provided")
            // A missing versionId reads as 0.
            if (versionId == null) versionId = 0
        }
    }
}
