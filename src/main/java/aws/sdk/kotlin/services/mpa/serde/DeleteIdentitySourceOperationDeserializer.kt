/*
 * Turns the HTTP reply to the delete-identity-source call into an empty
 * DeleteIdentitySourceResponse or a thrown exception. On success the payload is never read. On
 * failure, throwDeleteIdentitySourceError parses the restJson1 error and dispatches on its code.
 * It follows the same steps as the create operation's error path, but it recognises its own set of
 * codes.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.DeleteIdentitySourceResponse
import aws.sdk.kotlin.services.mpa.model.MpaException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIdentitySourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIdentitySourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIdentitySourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteIdentitySourceError(context, call, payload)
        }

        // Even a non-empty success body is ignored; the response is built from a builder that has
        // no fields set.
        val builder = DeleteIdentitySourceResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwDeleteIdentitySourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MpaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unlike the create path, ConflictException is recognised here and
    // ServiceQuotaExceededException is not, so the latter would fall through to a generic
    // MpaException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MpaException(errorDetails.message)
    }

    // Metadata goes on every exception thrown from this point, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
