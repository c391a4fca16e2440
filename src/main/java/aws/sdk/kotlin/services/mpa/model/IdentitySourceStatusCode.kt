package aws.sdk.kotlin.services.mpa.model

/**
 * The status code of an identity source.
 */
public sealed class IdentitySourceStatusCode {
    /**
     * value holds the wire text, for example "IDC_INSTANCE_NOT_FOUND". toString gives
     * "IdcInstanceNotFound", so comparisons and storage must use value.
     */
    public abstract val value: String

    /**
     * Access to the identity source was denied.
     */
    public object AccessDenied : IdentitySourceStatusCode() {
        override val value: String = "ACCESS_DENIED"

        override fun toString(): String = "AccessDenied"
    }

    /**
     * The identity source could not be deleted.
     */
    public object DeletionFailed : IdentitySourceStatusCode() {
        override val value: String = "DELETION_FAILED"

        override fun toString(): String = "DeletionFailed"
    }

    /**
     * The IAM Identity Center instance was not found.
     */
    public object IdcInstanceNotFound : IdentitySourceStatusCode() {
        override val value: String = "IDC_INSTANCE_NOT_FOUND"

        override fun toString(): String = "IdcInstanceNotFound"
    }

    /**
     * The IAM Identity Center instance is not valid.
     */
    public object IdcInstanceNotValid : IdentitySourceStatusCode() {
        override val value: String = "IDC_INSTANCE_NOT_VALID"

        override fun toString(): String = "IdcInstanceNotValid"
    }

    /**
     * A code the SDK does not know is kept here with its raw text, so it is not lost. Equality
     * compares that text.
     */
    public data class SdkUnknown(override val value: String) : IdentitySourceStatusCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): IdentitySourceStatusCode = when (value) {
            "ACCESS_DENIED" -> AccessDenied
            "DELETION_FAILED" -> DeletionFailed
            "IDC_INSTANCE_NOT_FOUND" -> IdcInstanceNotFound
            "IDC_INSTANCE_NOT_VALID" -> IdcInstanceNotValid
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects; SdkUnknown is never included.
         */
        public fun values(): List<IdentitySourceStatusCode> = values

        /**
         * This is built lazily on the first values() call. A known object left out here is still
         * returned by fromValue but is missing from values().
         */
        private val values: List<IdentitySourceStatusCode> by lazy {
            listOf(
                AccessDenied,
                DeletionFailed,
                IdcInstanceNotFound,
                IdcInstanceNotValid,
            )
        }
    }
}
