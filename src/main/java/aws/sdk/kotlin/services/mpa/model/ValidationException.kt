package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input does not satisfy the service's rules.
 */
public class ValidationException private constructor(builder: Builder) : MpaException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message of the error.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Nothing is corrected; message may stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
