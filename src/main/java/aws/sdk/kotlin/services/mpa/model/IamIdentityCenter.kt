package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The IAM Identity Center instance to use as an identity source.
 */
public class IamIdentityCenter private constructor(builder: Builder) {
    /**
     * The ARN of the IAM Identity Center instance.
     */
    public val instanceArn: String = requireNotNull(builder.instanceArn) { "A non-null value must be provided for instanceArn" }
    /**
     * The Amazon Web Services Region where the IAM Identity Center instance is located.
     */
    public val region: String = requireNotNull(builder.region) { "A non-null value must be provided for region" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IamIdentityCenter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IamIdentityCenter(")
        append("instanceArn=$instanceArn,")
        append("region=$region")
        append(")")
    }

    /**
     * Both fields are non-null once built, so no null fallback is needed here.
     */
    override fun hashCode(): Int {
        var result = instanceArn.hashCode()
        result = 31 * result + (region.hashCode())
        return result
    }

    /**
     * Must agree with hashCode: both compare instanceArn and region.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IamIdentityCenter

        if (instanceArn != other.instanceArn) return false
        if (region != other.region) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The ARN of the IAM Identity Center instance.
         */
        public var instanceArn: String? = null

        /**
         * The Amazon Web Services Region where the IAM Identity Center instance is located.
         */
        public var region: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException if instanceArn or region is still null, unless
         * correctErrors ran first.
         */
        @PublishedApi
        internal fun build(): IamIdentityCenter = IamIdentityCenter(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces a null instanceArn or region with an empty string so that build() does not
            // throw; callers keep their values when they set them.
            if (instanceArn == null) instanceArn = ""
            if (region == null) region = ""
        }
    }
}
