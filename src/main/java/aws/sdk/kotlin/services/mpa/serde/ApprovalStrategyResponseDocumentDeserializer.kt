/*
 * Reads the JSON object of an approval strategy into an ApprovalStrategyResponse, starting from
 * SdkUnknown and replacing it as keys arrive. The MofN member's body goes to
 * deserializeMofNApprovalStrategyDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.ApprovalStrategyResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the union's one member: MofN gives [ApprovalStrategyResponse.MofN], any other member gives
 * [ApprovalStrategyResponse.SdkUnknown].
 */
internal fun deserializeApprovalStrategyResponseDocument(deserializer: Deserializer): ApprovalStrategyResponse {
    var value: ApprovalStrategyResponse = ApprovalStrategyResponse.SdkUnknown
    val MOFN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MofN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOFN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MOFN_DESCRIPTOR.index -> value = ApprovalStrategyResponse.MofN(deserializeMofNApprovalStrategyDocument(deserializer))
                null -> break@loop
                else -> {
                    // The last key read decides the result: a MofN followed by an unknown key ends
                    // as SdkUnknown, and an empty object stays SdkUnknown.
                    value = ApprovalStrategyResponse.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value
}
