/*
 * Converts a session's status between its wire text and one of five singleton objects, with
 * SdkUnknown catching any other text. fromValue matches the exact, case-sensitive string, so
 * "pending" in lower case gives SdkUnknown("pending") rather than Pending. The value on each
 * object returns the wire text again.
 */
package aws.sdk.kotlin.services.mpa.model

/**
 * The status of a session.
 */
public sealed class SessionStatus {
    public abstract val value: String

    /**
     * The session is waiting for responses.
     */
    public object Pending : SessionStatus() {
        override val value: String = "PENDING"

        override fun toString(): String = "Pending"
    }

    /**
     * The session was cancelled.
     */
    public object Cancelled : SessionStatus() {
        override val value: String = "CANCELLED"

        override fun toString(): String = "Cancelled"
    }

    /**
     * The session was approved.
     */
    public object Approved : SessionStatus() {
        /**
         * This is a different object from SessionResponse.Approved, even though both carry the
         * text APPROVED, so the two never compare equal.
         */
        override val value: String = "APPROVED"

        override fun toString(): String = "Approved"
    }

    /**
     * The session failed.
     */
    public object Failed : SessionStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    /**
     * The session is being created.
     */
    public object Creating : SessionStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    public data class SdkUnknown(override val value: String) : SessionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): SessionStatus = when (value) {
            "PENDING" -> Pending
            "CANCELLED" -> Cancelled
            "APPROVED" -> Approved
            "FAILED" -> Failed
            "CREATING" -> Creating
            else -> SdkUnknown(value)
        }

        public fun values(): List<SessionStatus> = values

        /**
         * Built on first use and then reused, so each values() call returns the same list. Its
         * order follows the declarations, with Pending first and Creating last.
         */
        private val values: List<SessionStatus> by lazy {
            listOf(
                Pending,
                Cancelled,
                Approved,
                Failed,
                Creating,
            )
        }
    }
}
