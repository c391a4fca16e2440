// Stand-in for the runtime packages that this library imports (see README): only the members
// that the project's files call, written from those calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads the code, message and request id of a restJson1 error response.
 */
public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-Errortype header, else from the body's code or __type; the
     * message from the body's message or Message. A body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                parser.nextToken()
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    parser.nextToken()
                    when (name) {
                        "code", "__type" -> code = parser.text
                        "message", "Message" -> message = parser.text
                        else -> parser.skipChildren()
                    }
                }
            }
        }
        val type = headers["X-Amzn-Errortype"] ?: code
        return ErrorDetails(type?.substringBefore(':')?.substringAfterLast('#'), message, headers["X-Amzn-Requestid"])
    }
}
