/*
 * Reads a JSON object into an MofNApprovalStrategy, taking MinApprovalsRequired as an Int and
 * skipping all other keys, then correcting and building the value.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.MofNApprovalStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMofNApprovalStrategyDocument(deserializer: Deserializer): MofNApprovalStrategy {
    val builder = MofNApprovalStrategy.Builder()
    val MINAPPROVALSREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinApprovalsRequired"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINAPPROVALSREQUIRED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns this descriptor's index for the MinApprovalsRequired key, null at the
            // closing brace, and anything else for unknown keys. skipValue consumes an unknown
            // key's whole value, nested parts included, so the next call starts at the following
            // key.
            when (findNextFieldIndex()) {
                MINAPPROVALSREQUIRED_DESCRIPTOR.index -> builder.minApprovalsRequired = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
