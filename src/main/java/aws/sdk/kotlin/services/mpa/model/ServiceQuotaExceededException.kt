package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request would exceed a service quota.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : MpaException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message of the error.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        /**
         * Nothing to correct: the only field, message, may be null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
