package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource that the request names was not found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : MpaException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message of the error.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * Nothing is filled in, because message is optional.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
