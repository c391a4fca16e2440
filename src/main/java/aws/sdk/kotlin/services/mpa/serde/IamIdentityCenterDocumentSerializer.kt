/*
 * Writes an IamIdentityCenter as a JSON object with the keys InstanceArn and Region, taken from
 * input.instanceArn and input.region.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.IamIdentityCenter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeIamIdentityCenterDocument(serializer: Serializer, input: IamIdentityCenter) {
    val INSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceArn"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEARN_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
    }
    // The struct is opened with OBJ_DESCRIPTOR, and each field call pairs a registered descriptor
    // with its value, so the JSON key comes from that descriptor's JsonSerialName.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(INSTANCEARN_DESCRIPTOR, input.instanceArn)
        field(REGION_DESCRIPTOR, input.region)
    }
}
