// Stand-in for the runtime packages that this library imports (see README): only the members
// that the project's files call, written from those calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * Marks the model builders' `{ }` blocks, so an inner block cannot reach an outer builder.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Base class of the errors that a service sends back.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * What the error response said, as `setAseErrorMetadata` records it.
     */
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    /**
     * The exception's own message, else the message of the error response.
     */
    override val message: String?
        get() = super.message ?: sdkErrorMetadata.errorMessage
}

/**
 * The error code, message and request id of an error response, and the response itself.
 */
public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var protocolResponse: HttpResponse? = null
}
