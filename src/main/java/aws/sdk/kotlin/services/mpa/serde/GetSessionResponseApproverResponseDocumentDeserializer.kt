/*
 * Turns a JSON object from the Deserializer into a GetSessionResponseApproverResponse. Five field
 * descriptors name the expected keys and are registered in one object descriptor.
 * deserializeStruct then walks the object's keys and writes each matched value into a builder.
 * correctErrors is called on that builder before build produces the result.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.GetSessionResponseApproverResponse
import aws.sdk.kotlin.services.mpa.model.SessionResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeGetSessionResponseApproverResponseDocument(
    deserializer: Deserializer,
): GetSessionResponseApproverResponse {
    var builder = GetSessionResponseApproverResponse.Builder()
    val APPROVERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApproverId"))
    val IDENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityId"))
    val IDENTITYSOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentitySourceArn"))
    val RESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Response"))
    val RESPONSETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ResponseTime"))
    // Registering the descriptors here lets findNextFieldIndex map a key such as "IdentityId" back
    // to IDENTITYID_DESCRIPTOR.index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVERID_DESCRIPTOR)
        field(IDENTITYID_DESCRIPTOR)
        field(IDENTITYSOURCEARN_DESCRIPTOR)
        field(RESPONSE_DESCRIPTOR)
        field(RESPONSETIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPROVERID_DESCRIPTOR.index -> builder.approverId = deserializeString()
                IDENTITYID_DESCRIPTOR.index -> builder.identityId = deserializeString()
                IDENTITYSOURCEARN_DESCRIPTOR.index -> builder.identitySourceArn = deserializeString()
                // Response arrives as a JSON string and is converted with
                // SessionResponse.fromValue instead of being stored as text.
                RESPONSE_DESCRIPTOR.index -> builder.response = SessionResponse.fromValue(deserializeString())
                // ResponseTime is read as ISO-8601 text, not as epoch seconds.
                RESPONSETIME_DESCRIPTOR.index -> builder.responseTime = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index means the object has no more keys; any unrecognised key falls
                // through to skipValue, so its value is consumed and ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
