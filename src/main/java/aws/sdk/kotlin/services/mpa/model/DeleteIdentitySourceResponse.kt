/*
 * Has no members, so its Builder carries no fields and build reads nothing from it; correctErrors
 * has nothing to fill in.
 */
package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DeleteIdentitySource, which has no members.
 */
public class DeleteIdentitySourceResponse private constructor(builder: Builder) {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteIdentitySourceResponse = DeleteIdentitySourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
