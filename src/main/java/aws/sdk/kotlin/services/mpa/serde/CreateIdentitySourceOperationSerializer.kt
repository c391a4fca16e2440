package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.CreateIdentitySourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a POST to a fixed path with no labels or query parameters. All input goes in the JSON
 * body.
 */
class CreateIdentitySourceOperationSerializer : HttpSerializer.NonStreaming<CreateIdentitySourceRequest> {
    override fun serialize(context: ExecutionContext, input: CreateIdentitySourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/identity-sources"
        }
        val body = serializeCreateIdentitySourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // setMissing keeps any Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
