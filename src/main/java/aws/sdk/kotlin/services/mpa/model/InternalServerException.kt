package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed while it handled the request.
 */
public class InternalServerException private constructor(builder: Builder) : MpaException(builder.message) {
    /**
     * The message goes straight to MpaException and may be null.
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
        internal fun build(): InternalServerException = InternalServerException(this)

        /**
         * There is nothing to fill in, because message is optional.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
