/*
 * Reads one JSON object through the supplied Deserializer and turns it into a PolicyVersion. Each
 * SdkFieldDescriptor pairs a JSON key with the kind of value expected. The object descriptor built
 * from them lets deserializeStruct turn keys into indices. The read loop maps each index to the
 * matching typed read and stores the result on a builder, which is finished only after the whole
 * object has been consumed. The descriptors are created again on every call rather than shared.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.PolicyStatus
import aws.sdk.kotlin.services.mpa.model.PolicyType
import aws.sdk.kotlin.services.mpa.model.PolicyVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePolicyVersionDocument(deserializer: Deserializer): PolicyVersion {
    val builder = PolicyVersion.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Document"))
    val ISDEFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsDefault"))
    val LASTUPDATEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyArn"))
    val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PolicyType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("VersionId"))
    // The index values compared in the loop below belong to the descriptors registered here, so a
    // descriptor left out of this block would never match its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DOCUMENT_DESCRIPTOR)
        field(ISDEFAULT_DESCRIPTOR)
        field(LASTUPDATEDTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
        field(POLICYTYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object ends. Keys not registered above fall
            // to else, where skipValue consumes their value so the next key is read from the right
            // position.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamp fields, here and LastUpdatedTime below, are parsed as ISO 8601
                // text.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.ISO_8601)
                DOCUMENT_DESCRIPTOR.index -> builder.document = deserializeString()
                ISDEFAULT_DESCRIPTOR.index -> builder.isDefault = deserializeBoolean()
                LASTUPDATEDTIME_DESCRIPTOR.index -> builder.lastUpdatedTime = deserializeInstant(TimestampFormat.ISO_8601)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                // Enum fields arrive as plain strings and are converted with fromValue.
                POLICYTYPE_DESCRIPTOR.index -> builder.policyType = PolicyType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = PolicyStatus.fromValue(deserializeString())
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the whole object is read and before build. Keys missing from the input leave
    // their builder properties untouched by the loop.
    builder.correctErrors()
    return builder.build()
}
