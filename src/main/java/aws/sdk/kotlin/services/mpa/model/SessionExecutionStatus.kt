package aws.sdk.kotlin.services.mpa.model

/**
 * The status of the action of a session.
 */
public sealed class SessionExecutionStatus {
    /**
     * value is the wire text, such as "EXECUTED". toString gives "Executed", so only value should
     * be compared or stored.
     */
    public abstract val value: String

    /**
     * The action was executed.
     */
    public object Executed : SessionExecutionStatus() {
        override val value: String = "EXECUTED"

        override fun toString(): String = "Executed"
    }

    /**
     * The action failed.
     */
    public object Failed : SessionExecutionStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    /**
     * The action has not been executed yet.
     */
    public object Pending : SessionExecutionStatus() {
        override val value: String = "PENDING"

        override fun toString(): String = "Pending"
    }

    /**
     * This keeps a status the SDK does not know, with its raw text. Two with the same text are
     * equal.
     */
    public data class SdkUnknown(override val value: String) : SessionExecutionStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): SessionExecutionStatus = when (value) {
            "EXECUTED" -> Executed
            "FAILED" -> Failed
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects; SdkUnknown is never included.
         */
        public fun values(): List<SessionExecutionStatus> = values

        /**
         * This is built on the first values() call and lists only the known objects.
         */
        private val values: List<SessionExecutionStatus> by lazy {
            listOf(
                Executed,
                Failed,
                Pending,
            )
        }
    }
}
