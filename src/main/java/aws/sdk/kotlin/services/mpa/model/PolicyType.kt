/*
 * Converts a policy type string to AwsManaged, AwsRam, or an SdkUnknown that keeps the raw text,
 * so unknown types survive parsing. The value property returns the string that each case carries.
 */
package aws.sdk.kotlin.services.mpa.model

/**
 * The type of the policy.
 */
public sealed class PolicyType {
    public abstract val value: String

    /**
     * The policy type is AWS managed.
     */
    public object AwsManaged : PolicyType() {
        override val value: String = "AWS_MANAGED"

        override fun toString(): String = "AwsManaged"
    }

    /**
     * The policy type is AWS RAM.
     */
    public object AwsRam : PolicyType() {
        override val value: String = "AWS_RAM"

        override fun toString(): String = "AwsRam"
    }

    /**
     * As a data class, two SdkUnknown instances with equal strings are equal, and toString shows
     * the kept text, such as SdkUnknown(OTHER).
     */
    public data class SdkUnknown(override val value: String) : PolicyType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): PolicyType = when (value) {
            "AWS_MANAGED" -> AwsManaged
            "AWS_RAM" -> AwsRam
            else -> SdkUnknown(value)
        }

        /**
         * Returns the lazily built list of the two named cases only.
         */
        public fun values(): List<PolicyType> = values

        private val values: List<PolicyType> by lazy {
            listOf(
                AwsManaged,
                AwsRam,
            )
        }
    }
}
