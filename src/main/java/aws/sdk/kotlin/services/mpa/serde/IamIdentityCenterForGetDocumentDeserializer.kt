/*
 * Reads a JSON object into an IamIdentityCenterForList from the keys ApprovalPortalUrl,
 * InstanceArn and Region, the same type and keys that deserializeIamIdentityCenterForListDocument
 * uses. Each value is copied as a string into a builder, and correctErrors is called on it before
 * build returns the object.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.IamIdentityCenterForList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeIamIdentityCenterForGetDocument(deserializer: Deserializer): IamIdentityCenterForList {
    var builder = IamIdentityCenterForList.Builder()
    val APPROVALPORTALURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApprovalPortalUrl"))
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceArn"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROVALPORTALURL_DESCRIPTOR)
        field(INSTANCEARN_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields the index of the next known key, null at the end of the
            // object, and any other index for an unknown key, which skipValue discards.
            when(findNextFieldIndex()) {
                APPROVALPORTALURL_DESCRIPTOR.index -> builder.approvalPortalUrl = deserializeString()
                INSTANCEARN_DESCRIPTOR.index -> builder.instanceArn = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object is read, so every field that was present is already
    // set.
    builder.correctErrors()
    return builder.build()
}
