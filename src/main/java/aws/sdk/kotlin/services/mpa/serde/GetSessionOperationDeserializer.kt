/*
 * Turns the HTTP response of a GetSession call into either a GetSessionResponse or a thrown
 * exception. The deserializer class checks the status first and sends any non-success response to
 * throwGetSessionError, which picks an exception type from the restJson1 error code. Success
 * bodies go to deserializeGetSessionOperationBody, which walks the JSON object field by field and
 * writes each recognised member into a shared GetSessionResponse.Builder. The builder is then
 * finished by correctErrors and build, so the body parser only ever fills it and never finalises
 * it.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.ActionCompletionStrategy
import aws.sdk.kotlin.services.mpa.model.AdditionalSecurityRequirement
import aws.sdk.kotlin.services.mpa.model.GetSessionResponse
import aws.sdk.kotlin.services.mpa.model.GetSessionResponseApproverResponse
import aws.sdk.kotlin.services.mpa.model.MpaException
import aws.sdk.kotlin.services.mpa.model.SessionExecutionStatus
import aws.sdk.kotlin.services.mpa.model.SessionStatus
import aws.sdk.kotlin.services.mpa.model.SessionStatusCode
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Non-streaming deserializer: the whole body arrives as a byte array before deserialize is called,
 * so no stream handling is needed here.
 */
class GetSessionOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionResponse> {
    /**
     * The result comes from a fresh builder filled from the JSON body. An error status never
     * reaches the builder because throwGetSessionError returns Nothing and always throws.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSessionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetSessionError(context, call, payload)
        }

        val builder = GetSessionResponse.Builder()
        // A missing body is not an error here: the builder stays empty, and correctErrors and
        // build still run on it.
        if (payload != null) {
            deserializeGetSessionOperationBody(builder, payload)
        }

        // Runs after body parsing and regardless of whether a body was present, so it sees every
        // field the parser set.
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Always throws. It first reads the error code and message from the headers and body, then maps
 * the code to a modelled exception. Codes it does not list become a plain MpaException carrying
 * the parsed message.
 */
internal fun throwGetSessionError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Attaches the already-read payload to a copied response so the per-error deserializers and
    // the metadata step get a response whose body is still available.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as a restJson1 error, the caller still gets an MpaException,
    // with the parse failure as its cause. Because there are no error details in that case, null
    // is passed as the details to setAseErrorMetadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw MpaException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // The match is on the exact code string. For example, a code of "ResourceNotFoundException"
    // uses ResourceNotFoundExceptionDeserializer with the wrapped call, while a code such as
    // "ConflictException" falls through to the generic MpaException.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> MpaException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, including the generic fallback, using the
    // wrapped response and the parsed error details.
    throw exception.also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

/**
 * Reads a single JSON object from the payload into builder. Members absent from the JSON leave the
 * matching builder property untouched.
 */
internal fun deserializeGetSessionOperationBody(builder: GetSessionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON member name with its kind. Its index comes from its
    // registration in OBJ_DESCRIPTOR below, and the when branches match on those indices.
    val ACTIONCOMPLETIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ActionCompletionStrategy"))
    val ACTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActionName"))
    val ADDITIONALSECURITYREQUIREMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalSecurityRequirements"))
    val APPROVALSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ApprovalStrategy"))
    val APPROVALTEAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApprovalTeamArn"))
    val APPROVALTEAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApprovalTeamName"))
    val APPROVERRESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ApproverResponses"))
    val COMPLETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CompletionTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXECUTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ExecutionStatus"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationTime"))
    val INITIATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("InitiationTime"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metadata"))
    val NUMBEROFAPPROVERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfApprovers"))
    val PROTECTEDRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ProtectedResourceArn"))
    val REQUESTERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterAccountId"))
    val REQUESTERCOMMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterComment"))
    val REQUESTERPRINCIPALARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterPrincipalArn"))
    val REQUESTERREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterRegion"))
    val REQUESTERSERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterServicePrincipal"))
    val SESSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusCode"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    // Field registration order here fixes each descriptor's index, so a descriptor declared above
    // but left out of this block would never match a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONCOMPLETIONSTRATEGY_DESCRIPTOR)
        field(ACTIONNAME_DESCRIPTOR)
        field(ADDITIONALSECURITYREQUIREMENTS_DESCRIPTOR)
        field(APPROVALSTRATEGY_DESCRIPTOR)
        field(APPROVALTEAMARN_DESCRIPTOR)
        field(APPROVALTEAMNAME_DESCRIPTOR)
        field(APPROVERRESPONSES_DESCRIPTOR)
        field(COMPLETIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXECUTIONSTATUS_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(INITIATIONTIME_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(NUMBEROFAPPROVERS_DESCRIPTOR)
        field(PROTECTEDRESOURCEARN_DESCRIPTOR)
        field(REQUESTERACCOUNTID_DESCRIPTOR)
        field(REQUESTERCOMMENT_DESCRIPTOR)
        field(REQUESTERPRINCIPALARN_DESCRIPTOR)
        field(REQUESTERREGION_DESCRIPTOR)
        field(REQUESTERSERVICEPRINCIPAL_DESCRIPTOR)
        field(SESSIONARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
    }

    // findNextFieldIndex returns the index of the next known member, returns null at the end of
    // the object, and for an unrecognised member returns a value that lands in the else branch.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Enum members arrive as JSON strings and are converted with the enum type's
                // fromValue.
                ACTIONCOMPLETIONSTRATEGY_DESCRIPTOR.index -> builder.actionCompletionStrategy = ActionCompletionStrategy.fromValue(deserializeString())
                ACTIONNAME_DESCRIPTOR.index -> builder.actionName = deserializeString()
                // An empty JSON array yields an empty list. A null element aborts the whole
                // response with a DeserializationException instead of being dropped.
                ADDITIONALSECURITYREQUIREMENTS_DESCRIPTOR.index -> builder.additionalSecurityRequirements = deserializer.deserializeList(ADDITIONALSECURITYREQUIREMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AdditionalSecurityRequirement>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalSecurityRequirements'.")
                        val el0 = AdditionalSecurityRequirement.fromValue(deserializeString())
                        col0.add(el0)
                    }
                    col0
                }
                // The nested object is read by a separate function that consumes it from the same
                // deserializer, so reading continues at the next member of this object afterwards.
                APPROVALSTRATEGY_DESCRIPTOR.index -> builder.approvalStrategy = deserializeApprovalStrategyResponseDocument(deserializer)
                APPROVALTEAMARN_DESCRIPTOR.index -> builder.approvalTeamArn = deserializeString()
                APPROVALTEAMNAME_DESCRIPTOR.index -> builder.approvalTeamName = deserializeString()
                // Each array element is a nested object read by
                // deserializeGetSessionResponseApproverResponseDocument. As in the list above, a
                // null element throws.
                APPROVERRESPONSES_DESCRIPTOR.index -> builder.approverResponses = deserializer.deserializeList(APPROVERRESPONSES_DESCRIPTOR) {
                    val col1 = mutableListOf<GetSessionResponseApproverResponse>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ApproverResponses'.")
                        val el1 = deserializeGetSessionResponseApproverResponseDocument(deserializer)
                        col1.add(el1)
                    }
                    col1
                }
                // All three timestamp members are read as ISO 8601 strings, not epoch numbers.
                COMPLETIONTIME_DESCRIPTOR.index -> builder.completionTime = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXECUTIONSTATUS_DESCRIPTOR.index -> builder.executionStatus = SessionExecutionStatus.fromValue(deserializeString())
                EXPIRATIONTIME_DESCRIPTOR.index -> builder.expirationTime = deserializeInstant(TimestampFormat.ISO_8601)
                INITIATIONTIME_DESCRIPTOR.index -> builder.initiationTime = deserializeInstant(TimestampFormat.ISO_8601)
                // Builds a string-to-string map from the JSON object entries. A key whose value is
                // null throws, and a key repeated later in the JSON overwrites the earlier value.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializer.deserializeMap(METADATA_DESCRIPTOR) {
                    val col2 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Metadata'.")
                        val v0 = deserializeString()
                        col2[k0] = v0
                    }
                    col2
                }
                // Read as a JSON number into an Int. This is the only numeric member in the
                // object.
                NUMBEROFAPPROVERS_DESCRIPTOR.index -> builder.numberOfApprovers = deserializeInt()
                PROTECTEDRESOURCEARN_DESCRIPTOR.index -> builder.protectedResourceArn = deserializeString()
                REQUESTERACCOUNTID_DESCRIPTOR.index -> builder.requesterAccountId = deserializeString()
                REQUESTERCOMMENT_DESCRIPTOR.index -> builder.requesterComment = deserializeString()
                REQUESTERPRINCIPALARN_DESCRIPTOR.index -> builder.requesterPrincipalArn = deserializeString()
                REQUESTERREGION_DESCRIPTOR.index -> builder.requesterRegion = deserializeString()
                REQUESTERSERVICEPRINCIPAL_DESCRIPTOR.index -> builder.requesterServicePrincipal = deserializeString()
                SESSIONARN_DESCRIPTOR.index -> builder.sessionArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = SessionStatus.fromValue(deserializeString())
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = SessionStatusCode.fromValue(deserializeString())
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                // Reaching the end of the object exits the labeled loop. A plain break would be
                // read as leaving only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
