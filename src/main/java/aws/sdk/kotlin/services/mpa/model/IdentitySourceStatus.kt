package aws.sdk.kotlin.services.mpa.model

/**
 * The status of an identity source.
 */
public sealed class IdentitySourceStatus {
    /**
     * This is the text sent on the wire. toString gives the object name instead, for example
     * "Creating" rather than "CREATING", so use value for anything that is matched or stored.
     */
    public abstract val value: String

    /**
     * The identity source is being created.
     */
    public object Creating : IdentitySourceStatus() {
        override val value: String = "CREATING"

        override fun toString(): String = "Creating"
    }

    /**
     * The identity source is active.
     */
    public object Active : IdentitySourceStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    /**
     * The identity source is being deleted.
     */
    public object Deleting : IdentitySourceStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    /**
     * The identity source is in an error state.
     */
    public object Error : IdentitySourceStatus() {
        override val value: String = "ERROR"

        override fun toString(): String = "Error"
    }

    /**
     * This holds a status text the SDK does not know. Being a data class, two SdkUnknown values
     * with the same text are equal.
     */
    public data class SdkUnknown(override val value: String) : IdentitySourceStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): IdentitySourceStatus = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            "ERROR" -> Error
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects; SdkUnknown is never included.
         */
        public fun values(): List<IdentitySourceStatus> = values

        /**
         * The list is built on the first call to values(). Add each new known object here as well
         * as in fromValue.
         */
        private val values: List<IdentitySourceStatus> by lazy {
            listOf(
                Creating,
                Active,
                Deleting,
                Error,
            )
        }
    }
}
