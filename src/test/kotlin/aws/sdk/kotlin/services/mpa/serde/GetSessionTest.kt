/*
 * Checks how GetSession responses are read through the read helper. The cases are a body with
 * every member set, an approval strategy union with an unknown member, null elements inside a list
 * or map, and a 404 error. Together they cover timestamps, enums with unknown values, lists of
 * structures, string maps, nested unknown keys that must be skipped, and error codes mapped to
 * typed exceptions.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.ActionCompletionStrategy
import aws.sdk.kotlin.services.mpa.model.AdditionalSecurityRequirement
import aws.sdk.kotlin.services.mpa.model.ApprovalStrategyResponse
import aws.sdk.kotlin.services.mpa.model.MofNApprovalStrategy
import aws.sdk.kotlin.services.mpa.model.ResourceNotFoundException
import aws.sdk.kotlin.services.mpa.model.SessionExecutionStatus
import aws.sdk.kotlin.services.mpa.model.SessionResponse
import aws.sdk.kotlin.services.mpa.model.SessionStatus
import aws.sdk.kotlin.services.mpa.model.SessionStatusCode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class GetSessionTest {
    private val deserializer = GetSessionOperationDeserializer()

    @Test
    fun responseIsReadWithEveryField() {
        // ApprovalStrategy is a union whose single key, MofN, names the member. The second
        // approver lacks three members and carries an unknown Extra array. Metadata holds an empty
        // string value, and StatusCode SOMETHING_NEW is not a known code. An unknown key with
        // nested objects comes last and must be skipped before the object closes.
        val session = deserializer.read(
            200,
            """{
              "ActionCompletionStrategy": "AUTO_COMPLETION_UPON_APPROVAL",
              "ActionName": "DeleteVault",
              "AdditionalSecurityRequirements": ["APPROVER_VERIFICATION_REQUIRED"],
              "ApprovalStrategy": {"MofN": {"MinApprovalsRequired": 2}},
              "ApprovalTeamArn": "arn:team",
              "ApprovalTeamName": "team",
              "ApproverResponses": [
                {"ApproverId": "a1", "IdentityId": "i1", "IdentitySourceArn": "arn:is", "Response": "APPROVED", "ResponseTime": "2026-01-01T00:00:01Z"},
                {"ApproverId": "a2", "Response": "NO_RESPONSE", "Extra": [1, 2]}
              ],
              "CompletionTime": "2026-01-01T00:00:02Z",
              "Description": "d",
              "ExecutionStatus": "EXECUTED",
              "ExpirationTime": "2026-01-01T00:00:03Z",
              "InitiationTime": "2026-01-01T00:00:04Z",
              "Metadata": {"k1": "v1", "k2": ""},
              "NumberOfApprovers": 3,
              "ProtectedResourceArn": "arn:resource",
              "RequesterAccountId": "123456789012",
              "RequesterComment": "please",
              "RequesterPrincipalArn": "arn:principal",
              "RequesterRegion": "eu-west-1",
              "RequesterServicePrincipal": "backup.example",
              "SessionArn": "arn:session",
              "Status": "APPROVED",
              "StatusCode": "SOMETHING_NEW",
              "StatusMessage": "done",
              "Unknown": {"nested": {"deep": true}}
            }""",
        )
        assertEquals(ActionCompletionStrategy.AutoCompletionUponApproval, session.actionCompletionStrategy)
        assertEquals("DeleteVault", session.actionName)
        assertEquals(listOf(AdditionalSecurityRequirement.ApproverVerificationRequired), session.additionalSecurityRequirements)
        // The read union compares equal to a freshly built MofN wrapper, so union values are
        // compared by content.
        assertEquals(ApprovalStrategyResponse.MofN(MofNApprovalStrategy { minApprovalsRequired = 2 }), session.approvalStrategy)
        assertEquals("arn:team", session.approvalTeamArn)
        assertEquals("team", session.approvalTeamName)
        // Destructuring needs at least two elements, and !! needs a non-null list; if either
        // fails, the test throws before the assertions.
        val (first, second) = session.approverResponses!!
        assertEquals(listOf("a1", "i1", "arn:is"), listOf(first.approverId, first.identityId, first.identitySourceArn))
        assertEquals(SessionResponse.Approved, first.response)
        assertEquals(Instant.fromIso8601("2026-01-01T00:00:01Z"), first.responseTime)
        assertEquals("a2", second.approverId)
        assertEquals(SessionResponse.NoResponse, second.response)
        assertEquals(Instant.fromIso8601("2026-01-01T00:00:02Z"), session.completionTime)
        assertEquals("d", session.description)
        assertEquals(SessionExecutionStatus.Executed, session.executionStatus)
        assertEquals(Instant.fromIso8601("2026-01-01T00:00:03Z"), session.expirationTime)
        assertEquals(Instant.fromIso8601("2026-01-01T00:00:04Z"), session.initiationTime)
        // Map equality covers both keys, including k2 with its empty value.
        assertEquals(mapOf("k1" to "v1", "k2" to ""), session.metadata)
        assertEquals(3, session.numberOfApprovers)
        assertEquals("arn:resource", session.protectedResourceArn)
        assertEquals("123456789012", session.requesterAccountId)
        assertEquals("please", session.requesterComment)
        assertEquals("arn:principal", session.requesterPrincipalArn)
        assertEquals("eu-west-1", session.requesterRegion)
        assertEquals("backup.example", session.requesterServicePrincipal)
        assertEquals("arn:session", session.sessionArn)
        assertEquals(SessionStatus.Approved, session.status)
        // The unknown wire string is kept as it was sent, inside SdkUnknown.
        assertEquals(SessionStatusCode.SdkUnknown("SOMETHING_NEW"), session.statusCode)
        assertEquals("done", session.statusMessage)
    }

    @Test
    fun approvalStrategyWithAnotherMemberIsSdkUnknown() {
        // Quorum is not a member the reader knows, so approvalStrategy becomes the SdkUnknown
        // object. The following SessionArn is still read, which shows the unknown member's value
        // was consumed.
        val session = deserializer.read(200, """{"ApprovalStrategy": {"Quorum": {"Size": 1}}, "SessionArn": "arn:s"}""")
        assertEquals(ApprovalStrategyResponse.SdkUnknown, session.approvalStrategy)
        assertEquals("arn:s", session.sessionArn)
    }

    @Test
    fun nullInsideListOrMapIsRefused() {
        // List elements and map values may not be JSON null. Each case must throw
        // DeserializationException rather than store null.
        assertFailsWith<DeserializationException> { deserializer.read(200, """{"AdditionalSecurityRequirements": [null]}""") }
        assertFailsWith<DeserializationException> { deserializer.read(200, """{"Metadata": {"k": null}}""") }
    }

    @Test
    fun notFoundBecomesResourceNotFoundException() {
        val ex = assertFailsWith<ResourceNotFoundException> {
            // The Errortype header picks the exception type, and sdkErrorMetadata.errorCode
            // records the code.
            deserializer.read(404, """{"Message": "no session"}""", "ResourceNotFoundException")
        }
        assertEquals("no session", ex.message)
        assertEquals("ResourceNotFoundException", ex.sdkErrorMetadata.errorCode)
    }
}
