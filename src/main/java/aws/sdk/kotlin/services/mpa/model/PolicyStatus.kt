/*
 * Turns a policy status string into one of two singleton objects, or into SdkUnknown for any other
 * string, so unrecognized values still round-trip through value instead of failing. fromValue is
 * the entry point, and values lists the known cases.
 */
package aws.sdk.kotlin.services.mpa.model

/**
 * The status of the policy.
 */
public sealed class PolicyStatus {
    public abstract val value: String

    /**
     * The policy is in an Attachable state.
     */
    public object Attachable : PolicyStatus() {
        override val value: String = "ATTACHABLE"

        override fun toString(): String = "Attachable"
    }

    /**
     * The policy is in a Deprecated state.
     */
    public object Deprecated : PolicyStatus() {
        override val value: String = "DEPRECATED"

        override fun toString(): String = "Deprecated"
    }

    public data class SdkUnknown(override val value: String) : PolicyStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "attachable" yields SdkUnknown("attachable").
         */
        public fun fromValue(value: String): PolicyStatus = when (value) {
            "ATTACHABLE" -> Attachable
            "DEPRECATED" -> Deprecated
            else -> SdkUnknown(value)
        }

        public fun values(): List<PolicyStatus> = values

        /**
         * Built on first access and holds only the named objects, never SdkUnknown.
         */
        private val values: List<PolicyStatus> by lazy {
            listOf(
                Attachable,
                Deprecated,
            )
        }
    }
}
