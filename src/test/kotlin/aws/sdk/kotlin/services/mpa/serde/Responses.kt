/*
 * Lets serde tests give an HttpDeserializer a status, body text and optional error code without a
 * network call.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Hands a made-up response, with its body as the payload, to the deserializer.
 */
fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String?, errorType: String? = null): T {
    val headers = Headers()
    // The header is set only when given. Without it, RestJsonErrorDeserializer takes the code from
    // the body's code or __type key.
    if (errorType != null) headers["X-Amzn-Errortype"] = errorType
    val httpBody = if (body != null) HttpBody.fromBytes(body.toByteArray()) else HttpBody.Empty
    val call = HttpCall(HttpResponse(HttpStatusCode(status), headers, httpBody))
    // The body is read to bytes here, because deserialize takes the payload separately from the
    // call.
    return deserialize(ExecutionContext(), call, call.response.body.readAll())
}
