package aws.sdk.kotlin.services.mpa.model

/**
 * The type of an identity source.
 */
public sealed class IdentitySourceType {
    /**
     * The wire text is in value. toString returns the object name instead.
     */
    public abstract val value: String

    /**
     * The identity source is an IAM Identity Center instance.
     */
    public object IamIdentityCenter : IdentitySourceType() {
        override val value: String = "IAM_IDENTITY_CENTER"

        override fun toString(): String = "IamIdentityCenter"
    }

    /**
     * An unknown type keeps its raw text. Instances with the same text are equal.
     */
    public data class SdkUnknown(override val value: String) : IdentitySourceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): IdentitySourceType = when (value) {
            "IAM_IDENTITY_CENTER" -> IamIdentityCenter
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects; SdkUnknown is never included.
         */
        public fun values(): List<IdentitySourceType> = values

        private val values: List<IdentitySourceType> by lazy {
            listOf(
                IamIdentityCenter,
            )
        }
    }
}
