/*
 * Reads a JSON object into an IamIdentityCenterForList by matching the keys ApprovalPortalUrl,
 * InstanceArn and Region against field descriptors and copying their string values into a builder.
 * Its steps match deserializeIamIdentityCenterForGetDocument key for key.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.IamIdentityCenterForList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeIamIdentityCenterForListDocument(deserializer: Deserializer): IamIdentityCenterForList {
    // The builder starts empty, so a key absent from the JSON leaves its property at the builder's
    // default.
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
            when(findNextFieldIndex()) {
                APPROVALPORTALURL_DESCRIPTOR.index -> builder.approvalPortalUrl = deserializeString()
                INSTANCEARN_DESCRIPTOR.index -> builder.instanceArn = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                // Reading stops only when findNextFieldIndex returns null; keys with other indices
                // are skipped, so extra JSON keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
