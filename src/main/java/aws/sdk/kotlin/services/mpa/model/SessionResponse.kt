/*
 * Maps an approver's answer between its wire text and a closed set of singleton objects. fromValue
 * turns a string into its object, and each object's value gives the string back. A string with no
 * match becomes SdkUnknown holding that text, so fromValue never throws. values() lists only the
 * three known answers and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.mpa.model

/**
 * An approver's response to a session.
 */
public sealed class SessionResponse {
    public abstract val value: String

    /**
     * The approver approved.
     */
    public object Approved : SessionResponse() {
        override val value: String = "APPROVED"

        /**
         * toString gives the Kotlin name, not the wire text; value is what goes back on the wire,
         * for example NoResponse writes NO_RESPONSE.
         */
        override fun toString(): String = "Approved"
    }

    /**
     * The approver rejected.
     */
    public object Rejected : SessionResponse() {
        override val value: String = "REJECTED"

        override fun toString(): String = "Rejected"
    }

    /**
     * The approver has not responded.
     */
    public object NoResponse : SessionResponse() {
        override val value: String = "NO_RESPONSE"

        override fun toString(): String = "NoResponse"
    }

    /**
     * As a data class, two SdkUnknown values with the same text are equal, so SdkUnknown("X") ==
     * SdkUnknown("X").
     */
    public data class SdkUnknown(override val value: String) : SessionResponse() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): SessionResponse = when (value) {
            "APPROVED" -> Approved
            "REJECTED" -> Rejected
            "NO_RESPONSE" -> NoResponse
            else -> SdkUnknown(value)
        }

        public fun values(): List<SessionResponse> = values

        private val values: List<SessionResponse> by lazy {
            listOf(
                Approved,
                Rejected,
                NoResponse,
            )
        }
    }
}
