package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every property is required. Construction throws IllegalArgumentException from requireNotNull at
 * the first null builder field in declaration order, so arn is reported before the others.
 */
public class PolicyVersion private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the policy version.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The timestamp that shows when
     * the policy version was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.creationTime) { "A non-null value must be provided for creationTime" }

    /**
     * The policy document.
     */
    public val document: kotlin.String = requireNotNull(builder.document) { "A non-null value must be provided for document" }

    /**
     * Indicates whether this is the default policy version for the policy.
     */
    public val isDefault: kotlin.Boolean = requireNotNull(builder.isDefault) { "A non-null value must be provided for isDefault" }

    /**
     * The timestamp that shows when
     * the policy version was updated.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.lastUpdatedTime) { "A non-null value must be provided for lastUpdatedTime" }

    /**
     * The resource name of the policy version.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The Amazon Resource Name (ARN) of the policy.
     */
    public val policyArn: kotlin.String = requireNotNull(builder.policyArn) { "A non-null value must be provided for policyArn" }

    /**
     * The type of the policy version.
     */
    public val policyType: aws.sdk.kotlin.services.mpa.model.PolicyType = requireNotNull(builder.policyType) { "A non-null value must be provided for policyType" }

    /**
     * The status of the policy.
     */
    public val status: aws.sdk.kotlin.services.mpa.model.PolicyStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * The identifier for the policy version.
     */
    public val versionId: kotlin.Int = requireNotNull(builder.versionId) { "A non-null value must be provided for versionId" }

    public companion object {
        /**
         * Runs the block on an empty builder. Any required field left unset makes build throw.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.mpa.model.PolicyVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PolicyVersion(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        // The document text is never printed, even though equals and hashCode still use it.
        append("document=*** Sensitive Data Redacted ***,")
        append("isDefault=$isDefault,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("name=$name,")
        append("policyArn=$policyArn,")
        append("policyType=$policyType,")
        append("status=$status,")
        append("versionId=$versionId")
        append(")")
    }

    /**
     * Folds all ten fields with the multiplier 31 in declaration order. These are the same fields
     * equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn.hashCode()
        result = 31 * result + (creationTime.hashCode())
        result = 31 * result + (document.hashCode())
        result = 31 * result + (isDefault.hashCode())
        result = 31 * result + (lastUpdatedTime.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (policyArn.hashCode())
        result = 31 * result + (policyType.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (versionId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) { return true }
        // Requires the exact same class. PolicyVersion is final, so this rejects only values that
        // are not PolicyVersion.
        if (other == null || this::class != other::class) { return false }

        other as PolicyVersion

        if (arn != other.arn) { return false }
        if (creationTime != other.creationTime) { return false }
        if (document != other.document) { return false }
        if (isDefault != other.isDefault) { return false }
        if (lastUpdatedTime != other.lastUpdatedTime) { return false }
        if (name != other.name) { return false }
        if (policyArn != other.policyArn) { return false }
        if (policyType != other.policyType) { return false }
        if (status != other.status) { return false }
        if (versionId != other.versionId) { return false }

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so the block sets only what changes.
     * The result is a new instance, and this one is left as it was.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.mpa.model.PolicyVersion = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the policy version.
         */
        public var arn: kotlin.String? = null

        /**
         * The timestamp that shows when
         * the policy version was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The policy document.
         */
        public var document: kotlin.String? = null

        /**
         * Indicates whether this is the default policy version for the policy.
         */
        public var isDefault: kotlin.Boolean? = null

        /**
         * The timestamp that shows when
         * the policy version was updated.
         */
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The resource name of the policy version.
         */
        public var name: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the policy.
         */
        public var policyArn: kotlin.String? = null

        /**
         * The type of the policy version.
         */
        public var policyType: aws.sdk.kotlin.services.mpa.model.PolicyType? = null

        /**
         * The status of the policy.
         */
        public var status: aws.sdk.kotlin.services.mpa.model.PolicyStatus? = null

        /**
         * The identifier for the policy version.
         */
        public var versionId: kotlin.Int? = null

        // PublishedApi because the public inline invoke and copy reach these internal members from
        // the caller's code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mpa.model.PolicyVersion) : this() {
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.document = x.document
            this.isDefault = x.isDefault
            this.lastUpdatedTime = x.lastUpdatedTime
            this.name = x.name
            this.policyArn = x.policyArn
            this.policyType = x.policyType
            this.status = x.status
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mpa.model.PolicyVersion = PolicyVersion(this)

        // Fills each missing field with a placeholder so build no longer fails on nulls:
        // timestamps become epoch second 0, isDefault false, versionId 0, and both enum fields
        // SdkUnknown("no value provided"). Fields already set are kept.
        internal fun correctErrors(): Builder {
            if (arn == null) { arn = "" }
            if (creationTime == null) { creationTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0) }
            if (document == null) { document = "" }
            if (isDefault == null) { isDefault = false }
            if (lastUpdatedTime == null) { lastUpdatedTime = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0) }
            if (name == null) { name = "" }
            if (policyArn == null) { policyArn = "" }
            if (policyType == null) { policyType = aws.sdk.kotlin.services.mpa.model.PolicyType.SdkUnknown("no value provided") }
            if (status == null) { status = aws.sdk.kotlin.services.mpa.model.PolicyStatus.SdkUnknown("no value provided") }
            if (versionId == null) { versionId = 0 }
            return this
        }
    }
}
