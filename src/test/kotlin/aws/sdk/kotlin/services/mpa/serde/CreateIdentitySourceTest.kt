/*
 * Checks the CreateIdentitySource round trip. The operation serializer turns a request into a POST
 * with a JSON body. The operation deserializer reads a success body into the response, or turns an
 * error into a typed exception. Errors go through the read helper, which sets the X-Amzn-Errortype
 * header that carries the error code.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.CreateIdentitySourceRequest
import aws.sdk.kotlin.services.mpa.model.IdentitySourceParameters
import aws.sdk.kotlin.services.mpa.model.IdentitySourceType
import aws.sdk.kotlin.services.mpa.model.MpaException
import aws.sdk.kotlin.services.mpa.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.mpa.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertTrue

class CreateIdentitySourceTest {
    private val request = CreateIdentitySourceRequest {
        identitySourceParameters = IdentitySourceParameters {
            iamIdentityCenter {
                instanceArn = "arn:instance"
                region = "eu-west-1"
            }
        }
        tags = mapOf("a" to "1", "b" to "2")
    }

    /**
     * readAll()!! fails the test at once if the serialized request has no body.
     */
    private fun body(input: CreateIdentitySourceRequest): String =
        CreateIdentitySourceOperationSerializer().serialize(ExecutionContext(), input).body.readAll()!!.decodeToString()

    @Test
    fun requestBecomesHttpRequestAndResponseIsRead() {
        val http = CreateIdentitySourceOperationSerializer().serialize(ExecutionContext(), request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/identity-sources", http.url.path.encoded)
        assertEquals("application/json", http.headers["content-type"])
        val body = http.body.readAll()!!.decodeToString()
        // No clientToken was set, so the serializer adds one: 36 hex digits and dashes, written
        // first. Only the pattern is matched, because the test does not fix the value.
        assertTrue(Regex("""^\{"ClientToken":"[0-9a-f-]{36}",""").containsMatchIn(body), body)
        // Members follow ClientToken, with the parameters as nested objects and the tags map as a
        // JSON object.
        assertTrue(body.endsWith(""","IdentitySourceParameters":{"IamIdentityCenter":{"InstanceArn":"arn:instance","Region":"eu-west-1"}},"Tags":{"a":"1","b":"2"}}"""), body)

        // The unknown Other key and its nested array are skipped, and the known keys come in a
        // different order than they are declared.
        val response = CreateIdentitySourceOperationDeserializer().read(
            200,
            """{"CreationTime": "2026-03-04T05:06:07Z", "Other": {"x": [1]}, "IdentitySourceArn": "arn:source", "IdentitySourceType": "IAM_IDENTITY_CENTER"}""",
        )
        assertEquals(Instant.fromIso8601("2026-03-04T05:06:07Z"), response.creationTime)
        assertEquals("arn:source", response.identitySourceArn)
        assertEquals(IdentitySourceType.IamIdentityCenter, response.identitySourceType)
    }

    @Test
    fun clientTokenIsSentAsGivenAndOnlySetMembersAreWritten() {
        // A given token is sent unchanged, and unset members are left out rather than written as
        // null.
        assertEquals("""{"ClientToken":"token-1"}""", body(CreateIdentitySourceRequest { clientToken = "token-1" }))
        // An empty nested structure is still written, as {}.
        val empty = body(CreateIdentitySourceRequest { identitySourceParameters = IdentitySourceParameters { } })
        assertTrue(empty.endsWith(""""IdentitySourceParameters":{}}"""), empty)
    }

    @Test
    fun errorsBecomeTypedExceptions() {
        val deserializer = CreateIdentitySourceOperationDeserializer()
        // RestJsonErrorDeserializer keeps only the header text before ':', which gives the code
        // ValidationException. It reads the lowercase message key from the body.
        val validation = assertFailsWith<ValidationException> {
            deserializer.read(400, """{"message": "bad region"}""", "ValidationException:http://internal.example/")
        }
        assertEquals("bad region", validation.message)
        assertEquals("ValidationException", validation.sdkErrorMetadata.errorCode)

        val quota = assertFailsWith<ServiceQuotaExceededException> {
            deserializer.read(402, """{"Message": "too many"}""", "ServiceQuotaExceededException")
        }
        assertEquals("too many", quota.message)

        // An unrecognised code gives the base MpaException itself, not a subclass, still carrying
        // the body's message.
        val unknown = assertFailsWith<MpaException> { deserializer.read(500, """{"message": "odd"}""", "SomethingElse") }
        assertEquals(MpaException::class, unknown::class)
        assertEquals("odd", unknown.message)

        // There is no header and the body is not JSON, so the error reader's JSON parser throws.
        // The test expects that failure kept as the cause under a fixed message.
        val notJson = assertFailsWith<MpaException> { deserializer.read(502, "<html>bad gateway</html>") }
        assertEquals("Failed to parse response as 'restJson1' error", notJson.message)
        assertIs<Exception>(notJson.cause)
    }
}
