/*
 * Maps wire strings for additional security requirements to singleton objects: fromValue turns
 * text into a member and value turns it back. Text with no match becomes SdkUnknown, which keeps
 * the raw string so it comes back unchanged. values() lists the known member only.
 */
package aws.sdk.kotlin.services.mpa.model

/**
 * A security requirement beyond the approval itself.
 */
public sealed class AdditionalSecurityRequirement {
    public abstract val value: String

    /**
     * Approvers must verify their identity.
     */
    public object ApproverVerificationRequired : AdditionalSecurityRequirement() {
        override val value: String = "APPROVER_VERIFICATION_REQUIRED"

        override fun toString(): String = "ApproverVerificationRequired"
    }

    /**
     * As a data class, two SdkUnknown instances with the same text compare equal.
     */
    public data class SdkUnknown(override val value: String) : AdditionalSecurityRequirement() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): AdditionalSecurityRequirement = when (value) {
            "APPROVER_VERIFICATION_REQUIRED" -> ApproverVerificationRequired
            else -> SdkUnknown(value)
        }

        public fun values(): List<AdditionalSecurityRequirement> = values

        private val values: List<AdditionalSecurityRequirement> by lazy {
            listOf(
                ApproverVerificationRequired,
            )
        }
    }
}
