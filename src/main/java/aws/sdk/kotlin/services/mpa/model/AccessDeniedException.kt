package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You do not have access to the resource or action.
 */
public class AccessDeniedException private constructor(builder: Builder) : MpaException(builder.message) {
    /**
     * Builders are created only inside the module; message is the only field and goes straight to
     * MpaException.
     */
    @SdkDsl
    public class Builder {
        /**
         * The message of the error.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        /**
         * Changes nothing: a null message is allowed as it stands.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
