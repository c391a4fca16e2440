/*
 * Builds a CreateIdentitySourceRequest, serializes it and prints the method, path, Content-Type
 * and body. It then runs three operation deserializers over canned HttpCall responses made by
 * call. Each operation gets one success response and one error response, and read prints either
 * the formatted result or the ServiceException class, message and error code. Nothing goes over
 * the network.
 */
package example

import aws.sdk.kotlin.services.mpa.model.CreateIdentitySourceRequest
import aws.sdk.kotlin.services.mpa.model.CreateIdentitySourceResponse
import aws.sdk.kotlin.services.mpa.model.GetSessionResponse
import aws.sdk.kotlin.services.mpa.model.IdentitySourceParameters
import aws.sdk.kotlin.services.mpa.serde.CreateIdentitySourceOperationDeserializer
import aws.sdk.kotlin.services.mpa.serde.CreateIdentitySourceOperationSerializer
import aws.sdk.kotlin.services.mpa.serde.DeleteIdentitySourceOperationDeserializer
import aws.sdk.kotlin.services.mpa.serde.GetSessionOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Made-up responses stand where the service's would: nothing here goes over the network.
 */
private fun call(status: Int, body: String, errorType: String? = null): HttpCall {
    val headers = Headers()
    // A non-null errorType goes into X-Amzn-Errortype, the header that names the error shape in
    // the error responses below; success calls leave it out.
    if (errorType != null) headers["X-Amzn-Errortype"] = errorType
    // An empty body string gives an empty byte body, which the DeleteIdentitySource success case
    // uses.
    return HttpCall(HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body.toByteArray())))
}

private fun <T> read(deserializer: HttpDeserializer.NonStreaming<T>, call: HttpCall, show: (T) -> String) {
    try {
        // The whole body is read into bytes first because a NonStreaming deserializer takes them
        // as an argument; each read uses a fresh ExecutionContext.
        println("  read: " + show(deserializer.deserialize(ExecutionContext(), call, call.response.body.readAll())))
    } catch (ex: ServiceException) {
        // Only ServiceException is caught, so any other failure during deserializing ends main.
        println("  error: ${ex::class.simpleName}: ${ex.message} (code ${ex.sdkErrorMetadata.errorCode})")
    }
}

fun main() {
    val context = ExecutionContext()
    val request = CreateIdentitySourceRequest {
        identitySourceParameters = IdentitySourceParameters {
            iamIdentityCenter {
                // Both fields must be set, because IamIdentityCenter's constructor throws on a
                // null instanceArn or region.
                instanceArn = "arn:aws:sso:::instance/ssoins-example"
                region = "us-east-1"
            }
        }
        tags = mapOf("team" to "payments", "stage" to "test")
    }
    val http = CreateIdentitySourceOperationSerializer().serialize(context, request)
    println("CreateIdentitySource")
    println("  sent: ${http.method} ${http.url.path.encoded}, Content-Type ${http.headers["Content-Type"]}")
    // readAll can give null, which prints as the text null.
    println("  body: ${http.body.readAll()?.decodeToString()}")

    val create = CreateIdentitySourceOperationDeserializer()
    val showCreated = { r: CreateIdentitySourceResponse -> "${r.identitySourceArn}, ${r.identitySourceType}, created ${r.creationTime}" }
    read(create, call(200, """{"CreationTime": "2026-01-02T03:04:05Z", "IdentitySourceArn": "arn:aws:mpa::123456789012:identity-source/example", "IdentitySourceType": "IAM_IDENTITY_CENTER"}"""), showCreated)
    read(create, call(400, """{"message": "Region is not valid"}""", "ValidationException:http://internal.example/"), showCreated)

    println("GetSession")
    val getSession = GetSessionOperationDeserializer()
    // approverResponses may be null, so ?.map prints null rather than an empty list.
    val showSession = { r: GetSessionResponse -> "${r.sessionArn}, ${r.status}, ${r.approvalStrategy}, approvers ${r.approverResponses?.map { "${it.approverId} ${it.response}" }}, metadata ${r.metadata}" }
    read(getSession, call(200, """{"SessionArn": "arn:aws:mpa::123456789012:session/example", "Status": "APPROVED", "ApprovalStrategy": {"MofN": {"MinApprovalsRequired": 2}}, "ApproverResponses": [{"ApproverId": "a-1", "Response": "APPROVED"}], "Metadata": {"ticket": "T-1"}}"""), showSession)
    read(getSession, call(404, """{"Message": "No such session"}""", "ResourceNotFoundException"), showSession)

    println("DeleteIdentitySource")
    val delete = DeleteIdentitySourceOperationDeserializer()
    // DeleteIdentitySourceResponse has no members, so the lambda ignores it and prints a fixed
    // word.
    read(delete, call(200, "")) { "deleted" }
    read(delete, call(409, """{"Message": "The identity source is in use"}""", "ConflictException")) { "deleted" }
}
