package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.DeleteIdentitySourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIdentitySourceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIdentitySourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIdentitySourceResponse {
        val response = call.response
        // Any status outside the success range is turned into a thrown exception.
        if (!response.status.isSuccess()) {
            throwDeleteIdentitySourceError(context, call, payload)
        }

        // This operation has no response fields, so a successful body is never read.
        val builder = DeleteIdentitySourceResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
