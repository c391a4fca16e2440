package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was refused because too many requests were made.
 */
public class ThrottlingException private constructor(builder: Builder) : MpaException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * The message of the error.
         */
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        /**
         * There is nothing to fill in, because message is optional.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
