// Stand-in for the runtime packages that this library imports (see README): only the members
// that the project's files call, written from those calls.
package aws.smithy.kotlin.runtime.operation

import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider

/**
 * What an operation runs with.
 */
public class ExecutionContext(public val tokenProvider: IdempotencyTokenProvider? = null)
