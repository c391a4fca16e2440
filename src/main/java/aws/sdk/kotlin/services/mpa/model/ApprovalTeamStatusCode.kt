package aws.sdk.kotlin.services.mpa.model

/**
 * The status code of an approval team.
 */
public sealed class ApprovalTeamStatusCode {
    /**
     * value is the exact wire string; toString gives the Kotlin name, e.g. UPDATE_PENDING_APPROVAL
     * prints as UpdatePendingApproval.
     */
    public abstract val value: String

    /**
     * The approval team is being validated.
     */
    public object Validating : ApprovalTeamStatusCode() {
        override val value: String = "VALIDATING"

        override fun toString(): String = "Validating"
    }

    /**
     * The approval team is waiting to be activated.
     */
    public object PendingActivation : ApprovalTeamStatusCode() {
        override val value: String = "PENDING_ACTIVATION"

        override fun toString(): String = "PendingActivation"
    }

    /**
     * The approval team failed validation.
     */
    public object FailedValidation : ApprovalTeamStatusCode() {
        override val value: String = "FAILED_VALIDATION"

        override fun toString(): String = "FailedValidation"
    }

    /**
     * The approval team failed activation.
     */
    public object FailedActivation : ApprovalTeamStatusCode() {
        override val value: String = "FAILED_ACTIVATION"

        override fun toString(): String = "FailedActivation"
    }

    /**
     * An update to the approval team is waiting for approval.
     */
    public object UpdatePendingApproval : ApprovalTeamStatusCode() {
        override val value: String = "UPDATE_PENDING_APPROVAL"

        override fun toString(): String = "UpdatePendingApproval"
    }

    /**
     * An update to the approval team is waiting to be activated.
     */
    public object UpdatePendingActivation : ApprovalTeamStatusCode() {
        override val value: String = "UPDATE_PENDING_ACTIVATION"

        override fun toString(): String = "UpdatePendingActivation"
    }

    /**
     * An update to the approval team was not approved.
     */
    public object UpdateFailedApproval : ApprovalTeamStatusCode() {
        override val value: String = "UPDATE_FAILED_APPROVAL"

        override fun toString(): String = "UpdateFailedApproval"
    }

    /**
     * An update to the approval team failed activation.
     */
    public object UpdateFailedActivation : ApprovalTeamStatusCode() {
        override val value: String = "UPDATE_FAILED_ACTIVATION"

        override fun toString(): String = "UpdateFailedActivation"
    }

    /**
     * An update to the approval team failed validation.
     */
    public object UpdateFailedValidation : ApprovalTeamStatusCode() {
        override val value: String = "UPDATE_FAILED_VALIDATION"

        override fun toString(): String = "UpdateFailedValidation"
    }

    /**
     * Deleting the approval team is waiting for approval.
     */
    public object DeletePendingApproval : ApprovalTeamStatusCode() {
        override val value: String = "DELETE_PENDING_APPROVAL"

        override fun toString(): String = "DeletePendingApproval"
    }

    /**
     * Deleting the approval team was not approved.
     */
    public object DeleteFailedApproval : ApprovalTeamStatusCode() {
        override val value: String = "DELETE_FAILED_APPROVAL"

        override fun toString(): String = "DeleteFailedApproval"
    }

    /**
     * Deleting the approval team failed validation.
     */
    public object DeleteFailedValidation : ApprovalTeamStatusCode() {
        override val value: String = "DELETE_FAILED_VALIDATION"

        override fun toString(): String = "DeleteFailedValidation"
    }

    /**
     * Holds strings outside the twelve known codes; two SdkUnknown instances are equal when their
     * raw strings match, and SdkUnknown never equals a known object.
     */
    public data class SdkUnknown(override val value: String) : ApprovalTeamStatusCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches exactly and is case-sensitive: "Validating" or "validating " becomes
     * SdkUnknown, not Validating. Adding a code takes three edits that must agree: the object, its
     * branch here and its entry in values.
     */
    public companion object {
        /**
         * Any other string becomes SdkUnknown holding the raw text.
         */
        public fun fromValue(value: String): ApprovalTeamStatusCode = when (value) {
            "VALIDATING" -> Validating
            "PENDING_ACTIVATION" -> PendingActivation
            "FAILED_VALIDATION" -> FailedValidation
            "FAILED_ACTIVATION" -> FailedActivation
            "UPDATE_PENDING_APPROVAL" -> UpdatePendingApproval
            "UPDATE_PENDING_ACTIVATION" -> UpdatePendingActivation
            "UPDATE_FAILED_APPROVAL" -> UpdateFailedApproval
            "UPDATE_FAILED_ACTIVATION" -> UpdateFailedActivation
            "UPDATE_FAILED_VALIDATION" -> UpdateFailedValidation
            "DELETE_PENDING_APPROVAL" -> DeletePendingApproval
            "DELETE_FAILED_APPROVAL" -> DeleteFailedApproval
            "DELETE_FAILED_VALIDATION" -> DeleteFailedValidation
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known objects; SdkUnknown is never included.
         */
        public fun values(): List<ApprovalTeamStatusCode> = values

        /**
         * Built lazily on first use and holds all twelve known codes in the same order as the
         * fromValue branches; a code missing here still parses but is never listed.
         */
        private val values: List<ApprovalTeamStatusCode> by lazy {
            listOf(
                Validating,
                PendingActivation,
                FailedValidation,
                FailedActivation,
                UpdatePendingApproval,
                UpdatePendingActivation,
                UpdateFailedApproval,
                UpdateFailedActivation,
                UpdateFailedValidation,
                DeletePendingApproval,
                DeleteFailedApproval,
                DeleteFailedValidation,
            )
        }
    }
}
