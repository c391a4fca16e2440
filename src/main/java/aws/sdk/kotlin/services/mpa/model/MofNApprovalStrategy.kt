/*
 * Wraps the number of approvals needed in an immutable object, made through the companion's
 * invoke, which applies the caller's block to a new Builder and then builds. The count is never
 * checked, so null, zero or a negative number pass through unchanged, and equals, hashCode and
 * toString use only that count.
 */
package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An approval strategy that needs M of the N approvers of a team to approve.
 */
public class MofNApprovalStrategy private constructor(builder: Builder) {
    /**
     * The number of approvals needed.
     */
    public val minApprovalsRequired: Int? = builder.minApprovalsRequired

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MofNApprovalStrategy = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MofNApprovalStrategy(")
        append("minApprovalsRequired=$minApprovalsRequired")
        append(")")
    }

    override fun hashCode(): Int {
        // Int.hashCode is the value itself, so a count of 2 hashes to 2; null hashes to 0, the
        // same as a count of 0.
        var result = minApprovalsRequired?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MofNApprovalStrategy

        if (minApprovalsRequired != other.minApprovalsRequired) return false

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * The number of approvals needed.
         */
        public var minApprovalsRequired: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MofNApprovalStrategy = MofNApprovalStrategy(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
