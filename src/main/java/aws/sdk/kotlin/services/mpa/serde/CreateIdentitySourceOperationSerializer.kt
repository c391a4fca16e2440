/*
 * Builds the HTTP request for the create-identity-source call: a POST to /identity-sources whose
 * JSON body comes from serializeCreateIdentitySourceOperationBody. The body function uses the
 * ExecutionContext only to reach its idempotency token provider. The serializer then wraps the
 * returned bytes as the request body and sets the content type.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.CreateIdentitySourceRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateIdentitySourceOperationSerializer : HttpSerializer.NonStreaming<CreateIdentitySourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIdentitySourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/identity-sources"
        }
        val body = serializeCreateIdentitySourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // setMissing keeps any Content-Type that is already present; the JSON default is applied
        // only when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateIdentitySourceOperationBody(context: ExecutionContext, input: CreateIdentitySourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val IDENTITYSOURCEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IdentitySourceParameters"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(IDENTITYSOURCEPARAMETERS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Because of the fallback below, ClientToken appears in every body, while
    // identitySourceParameters and tags are written only when non-null, so absent values leave
    // their keys out of the JSON.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a generated idempotency token
        if (input.clientToken != null) field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        else field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // The nested parameters struct is written by serializeIdentitySourceParametersDocument as
        // the value of the IdentitySourceParameters key.
        if (input.identitySourceParameters != null) field(IDENTITYSOURCEPARAMETERS_DESCRIPTOR, input.identitySourceParameters, ::serializeIdentitySourceParametersDocument)
        if (input.tags != null) mapField(TAGS_DESCRIPTOR) {
            // Each tag becomes one key/value entry, in the map's iteration order; a non-null empty
            // map still writes the Tags key, with no entries.
            for ((key, value) in input.tags) {
                entry(key, value)
            }
        }
    }

    return serializer.toByteArray()
}
