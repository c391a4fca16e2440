/*
 * Turns the HTTP reply to the create-identity-source call into either a
 * CreateIdentitySourceResponse or a thrown exception. On a success status the JSON body, if
 * present, is read field by field into a response builder. On any other status, control passes to
 * throwCreateIdentitySourceError, which parses the restJson1 error code and hands the call to the
 * matching error deserializer. Both paths work on the same payload bytes, which were already read
 * from the call before deserialize runs.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.CreateIdentitySourceResponse
import aws.sdk.kotlin.services.mpa.model.IdentitySourceType
import aws.sdk.kotlin.services.mpa.model.MpaException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class CreateIdentitySourceOperationDeserializer : HttpDeserializer.NonStreaming<CreateIdentitySourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateIdentitySourceResponse {
        val response = call.response
        // throwCreateIdentitySourceError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) {
            throwCreateIdentitySourceError(context, call, payload)
        }

        val builder = CreateIdentitySourceResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeCreateIdentitySourceOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

internal fun throwCreateIdentitySourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error deserializers get a copy of the call whose response carries the already-read
    // payload, so they can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic MpaException wrapping the cause is
    // thrown, with response metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MpaException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Each listed error code gets its own deserializer; any other code becomes a plain
    // MpaException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MpaException(errorDetails.message)
    }

    // Metadata is attached after the when, so every exception thrown from here, known code or
    // fallback, carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateIdentitySourceOperationBody(builder: CreateIdentitySourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each field's index comes from its position in OBJ_DESCRIPTOR, and the when below matches on
    // those indexes, so the JSON keys may arrive in any order.
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val IDENTITYSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentitySourceArn"))
    val IDENTITYSOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdentitySourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(IDENTITYSOURCEARN_DESCRIPTOR)
        field(IDENTITYSOURCETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // CreationTime is read as an ISO 8601 string.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                IDENTITYSOURCEARN_DESCRIPTOR.index -> builder.identitySourceArn = deserializeString()
                // The enum arrives as a JSON string and is converted with
                // IdentitySourceType.fromValue.
                IDENTITYSOURCETYPE_DESCRIPTOR.index -> builder.identitySourceType = deserializeString().let { IdentitySourceType.fromValue(it) }
                // findNextFieldIndex returns null once the object has no more fields, which ends
                // the loop.
                null -> break@loop
                // unknown fields are skipped
                else -> skipValue()
            }
        }
    }
}
