/*
 * Writes IdentitySourceParameters as a JSON object whose only possible key is IamIdentityCenter,
 * passing the nested object to serializeIamIdentityCenterDocument.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.IdentitySourceParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes IamIdentityCenter through its own document serializer, and only when it is set.
 */
internal fun serializeIdentitySourceParametersDocument(serializer: Serializer, input: IdentitySourceParameters) {
    val IAMIDENTITYCENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IamIdentityCenter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMIDENTITYCENTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When iamIdentityCenter is null the key is left out rather than written as null, so an
        // input with nothing set gives an object with no keys.
        if (input.iamIdentityCenter != null) field(IAMIDENTITYCENTER_DESCRIPTOR, input.iamIdentityCenter, ::serializeIamIdentityCenterDocument)
    }
}
