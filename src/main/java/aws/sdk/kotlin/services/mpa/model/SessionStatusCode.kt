/*
 * Turns the reason code behind a session's status into one of three singleton objects, or
 * SdkUnknown for any other text, and back again through value. The known cases are objects, so
 * they compare by identity and can be used directly in when branches. SdkUnknown, a data class,
 * compares by its text instead.
 */
package aws.sdk.kotlin.services.mpa.model

/**
 * The reason for a session's status.
 */
public sealed class SessionStatusCode {
    public abstract val value: String

    /**
     * The session was rejected.
     */
    public object Rejected : SessionStatusCode() {
        override val value: String = "REJECTED"

        override fun toString(): String = "Rejected"
    }

    /**
     * The session expired.
     */
    public object Expired : SessionStatusCode() {
        override val value: String = "EXPIRED"

        override fun toString(): String = "Expired"
    }

    /**
     * The configuration changed during the session.
     */
    public object ConfigurationChanged : SessionStatusCode() {
        override val value: String = "CONFIGURATION_CHANGED"

        override fun toString(): String = "ConfigurationChanged"
    }

    public data class SdkUnknown(override val value: String) : SessionStatusCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): SessionStatusCode = when (value) {
            "REJECTED" -> Rejected
            "EXPIRED" -> Expired
            "CONFIGURATION_CHANGED" -> ConfigurationChanged
            else -> SdkUnknown(value)
        }

        /**
         * Returns only Rejected, Expired and ConfigurationChanged. A code read as SdkUnknown never
         * appears here, so a membership check against this list treats unknown codes as absent.
         */
        public fun values(): List<SessionStatusCode> = values

        private val values: List<SessionStatusCode> by lazy {
            listOf(
                Rejected,
                Expired,
                ConfigurationChanged,
            )
        }
    }
}
