package aws.sdk.kotlin.services.mpa.model

/**
 * The status of an approval team.
 */
public sealed class ApprovalTeamStatus {
    /**
     * value is the exact wire string; toString gives the Kotlin name, so "ACTIVE" prints as
     * Active.
     */
    public abstract val value: String

    /**
     * The approval team is active.
     */
    public object Active : ApprovalTeamStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    /**
     * The approval team is inactive.
     */
    public object Inactive : ApprovalTeamStatus() {
        override val value: String = "INACTIVE"

        override fun toString(): String = "Inactive"
    }

    /**
     * The approval team is being deleted.
     */
    public object Deleting : ApprovalTeamStatus() {
        override val value: String = "DELETING"

        override fun toString(): String = "Deleting"
    }

    /**
     * The approval team is pending.
     */
    public object Pending : ApprovalTeamStatus() {
        override val value: String = "PENDING"

        override fun toString(): String = "Pending"
    }

    /**
     * Holds strings outside the four known ones; two SdkUnknown instances are equal when their raw
     * strings match.
     */
    public data class SdkUnknown(override val value: String) : ApprovalTeamStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches exactly and is case-sensitive: "active" becomes SdkUnknown("active"), not
     * Active.
     */
    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): ApprovalTeamStatus = when (value) {
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            "DELETING" -> Deleting
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects; SdkUnknown is never included.
         */
        public fun values(): List<ApprovalTeamStatus> = values

        /**
         * Built lazily on first use; it must list the same four objects that fromValue returns.
         */
        private val values: List<ApprovalTeamStatus> by lazy {
            listOf(
                Active,
                Inactive,
                Deleting,
                Pending,
            )
        }
    }
}
