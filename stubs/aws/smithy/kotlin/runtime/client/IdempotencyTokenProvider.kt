// Stand-in for the runtime packages that this library imports (see README): only the members
// that the project's files call, written from those calls.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/**
 * The context's own provider, else one that gives a fresh random UUID.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = tokenProvider ?: IdempotencyTokenProvider { UUID.randomUUID().toString() }
