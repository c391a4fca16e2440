/*
 * Checks the package's JSON readers for single structures, called directly on a JsonDeserializer
 * without HTTP. It covers reading every value, skipping unknown keys, placeholders for absent
 * required members, and readers of different shapes fed the same text.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.IamIdentityCenterForList
import aws.sdk.kotlin.services.mpa.model.PolicyStatus
import aws.sdk.kotlin.services.mpa.model.PolicyType
import aws.sdk.kotlin.services.mpa.model.SessionResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class DocumentReadersTest {
    /**
     * Each reader call gets a fresh deserializer over the given text.
     */
    private fun json(text: String) = JsonDeserializer(text.toByteArray())

    /**
     * Document is a JSON string holding escaped JSON; it is read as text, not parsed. Unknown is
     * an array of objects that the reader must skip.
     */
    private val policyVersion = """{
        "Arn": "arn:pv", "CreationTime": "2026-02-01T00:00:00Z", "Document": "{\"Statement\": []}",
        "IsDefault": true, "LastUpdatedTime": "2026-02-02T00:00:00Z", "Name": "pv", "PolicyArn": "arn:p",
        "PolicyType": "AWS_RAM", "Status": "ATTACHABLE", "VersionId": 7, "Unknown": [{"a": 1}]
    }"""

    @Test
    fun policyVersionIsReadWithEveryValue() {
        val version = deserializePolicyVersionDocument(json(policyVersion))
        assertEquals("arn:pv", version.arn)
        assertEquals(Instant.fromIso8601("2026-02-01T00:00:00Z"), version.creationTime)
        assertEquals("{\"Statement\": []}", version.document)
        assertEquals(true, version.isDefault)
        assertEquals(Instant.fromIso8601("2026-02-02T00:00:00Z"), version.lastUpdatedTime)
        assertEquals("pv", version.name)
        assertEquals("arn:p", version.policyArn)
        assertEquals(PolicyType.AwsRam, version.policyType)
        assertEquals(PolicyStatus.Attachable, version.status)
        assertEquals(7, version.versionId)
    }

    @Test
    fun missingMembersGetPlaceholders() {
        // Only Name is present, so the rest get placeholders: an empty string, epoch 0, false, 0,
        // and SdkUnknown("no value provided") for enums.
        val version = deserializePolicyVersionDocument(json("""{"Name": "only"}"""))
        assertEquals("only", version.name)
        assertEquals("", version.arn)
        assertEquals(Instant.fromEpochSeconds(0), version.creationTime)
        assertEquals(false, version.isDefault)
        assertEquals(PolicyType.SdkUnknown("no value provided"), version.policyType)
        assertEquals(0, version.versionId)

        // The summary reader gives the same placeholders for an empty object.
        val summary = deserializePolicyVersionSummaryDocument(json("{}"))
        assertEquals(PolicyStatus.SdkUnknown("no value provided"), summary.status)
        assertEquals(Instant.fromEpochSeconds(0), summary.lastUpdatedTime)
    }

    @Test
    fun summarySkipsTheDocument() {
        // The full version text is fed to the summary reader, whose Document key is skipped
        // without error.
        val summary = deserializePolicyVersionSummaryDocument(json(policyVersion))
        assertEquals(listOf("arn:pv", "pv", "arn:p"), listOf(summary.arn, summary.name, summary.policyArn))
        assertEquals(true, summary.isDefault)
        assertEquals(PolicyType.AwsRam, summary.policyType)
        assertEquals(7, summary.versionId)
    }

    @Test
    fun identityCenterAndApproverResponseReaders() {
        // The keys are out of order and include the unknown Other key. Both identity center
        // readers must still produce a value equal to the IamIdentityCenterForList built below.
        val text = """{"Region": "eu-west-1", "Other": 1, "ApprovalPortalUrl": "https://portal", "InstanceArn": "arn:i"}"""
        val expected = IamIdentityCenterForList {
            approvalPortalUrl = "https://portal"
            instanceArn = "arn:i"
            region = "eu-west-1"
        }
        assertEquals(expected, deserializeIamIdentityCenterForGetDocument(json(text)))
        assertEquals(expected, deserializeIamIdentityCenterForListDocument(json(text)))

        // The wire value REJECTED maps to SessionResponse.Rejected; only two keys are given.
        val response = deserializeGetSessionResponseApproverResponseDocument(json("""{"Response": "REJECTED", "ApproverId": "a"}"""))
        assertEquals(SessionResponse.Rejected, response.response)
        assertEquals("a", response.approverId)
    }
}
