package aws.sdk.kotlin.services.mpa.model

/**
 * How the action of a session is completed.
 */
public sealed class ActionCompletionStrategy {
    /**
     * value is the wire string and differs from toString, which gives the Kotlin name; send value,
     * never toString.
     */
    public abstract val value: String

    /**
     * The action is completed once the session is approved.
     */
    public object AutoCompletionUponApproval : ActionCompletionStrategy() {
        override val value: String = "AUTO_COMPLETION_UPON_APPROVAL"

        override fun toString(): String = "AutoCompletionUponApproval"
    }

    /**
     * Keeps any string outside the known set, so a value this code does not know is held rather
     * than rejected.
     */
    public data class SdkUnknown(override val value: String) : ActionCompletionStrategy() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): ActionCompletionStrategy = when (value) {
            "AUTO_COMPLETION_UPON_APPROVAL" -> AutoCompletionUponApproval
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects; SdkUnknown is never included.
         */
        public fun values(): List<ActionCompletionStrategy> = values

        /**
         * Built lazily on first use; every known object must be listed here, or values() silently
         * leaves it out.
         */
        private val values: List<ActionCompletionStrategy> by lazy {
            listOf(
                AutoCompletionUponApproval,
            )
        }
    }
}
