/*
 * Checks the model values. Values built with DSL blocks compare and hash by content, copy with
 * changed members, and print their members with sensitive text redacted. Builds that lack a
 * required member are refused, and enums map from wire strings. Each private factory returns a
 * fresh but equal value on every call, so assertions compare separate instances and no copy can
 * alter what another test uses.
 */
package aws.sdk.kotlin.services.mpa.model

import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ModelValuesTest {
    /**
     * statusMessage and approvalPortalUrl stay unset. That is why the printed form shows
     * approvalPortalUrl=null, and why setting statusMessage in a copy makes the values unequal.
     */
    private fun source() = IdentitySourceForList {
        creationTime = Instant.fromEpochSeconds(10)
        identitySourceArn = "arn:is"
        identitySourceParameters = IdentitySourceParametersForList {
            iamIdentityCenter = IamIdentityCenterForList {
                instanceArn = "arn:i"
                region = "eu-west-1"
            }
        }
        identitySourceType = IdentitySourceType.IamIdentityCenter
        status = IdentitySourceStatus.Active
        statusCode = IdentitySourceStatusCode.IdcInstanceNotFound
    }

    private fun update() = PendingUpdate {
        // MofN wraps the strategy as a union member, which prints as MofN(value=...) below.
        approvalStrategy = ApprovalStrategyResponse.MofN(MofNApprovalStrategy { minApprovalsRequired = 2 })
        approvers = listOf(GetApprovalTeamResponseApprover { approverId = "a1"; primaryIdentityId = "p1" })
        status = ApprovalTeamStatus.Pending
        statusCode = ApprovalTeamStatusCode.UpdatePendingApproval
    }

    private fun policyVersion() = PolicyVersion {
        arn = "arn:pv"
        creationTime = Instant.fromEpochSeconds(1)
        document = "secret policy text"
        isDefault = true
        lastUpdatedTime = Instant.fromEpochSeconds(2)
        name = "pv"
        policyArn = "arn:p"
        policyType = PolicyType.AwsManaged
        status = PolicyStatus.Deprecated
        versionId = 1
    }

    @Test
    fun valuesAreBuiltComparedCopiedAndPrinted() {
        // The factory is called twice, so equality here is by content, not by reference.
        assertEquals(source(), source())
        assertEquals(source().hashCode(), source().hashCode())
        assertEquals(update(), update())
        assertEquals(update().hashCode(), update().hashCode())

        // copy keeps every member of the source and changes only what the block sets. So
        // identitySourceParameters stays equal while the whole value does not.
        val copied = source().copy { statusMessage = "moved" }
        assertEquals("moved", copied.statusMessage)
        assertEquals(source().identitySourceParameters, copied.identitySourceParameters)
        assertNotEquals(source(), copied)
        assertEquals(update(), update().copy())

        // These substring checks pin the printed format: members in order, separated by commas
        // with no spaces, nested values printed in full and unset members shown as null.
        assertTrue("identitySourceParameters=IdentitySourceParametersForList(iamIdentityCenter=IamIdentityCenterForList(approvalPortalUrl=null,instanceArn=arn:i,region=eu-west-1))" in source().toString())
        assertTrue("approvalStrategy=MofN(value=MofNApprovalStrategy(minApprovalsRequired=2))" in update().toString())
        assertTrue("approvers=[GetApprovalTeamResponseApprover(approverId=a1,primaryIdentityId=p1,primaryIdentitySourceArn=null,responseTime=null)]" in update().toString())
    }

    @Test
    fun nestedValuesTakePartInEquality() {
        // Each copy changes one nested member only: primaryIdentityId p1 to p2,
        // minApprovalsRequired 2 to 3, region to us-east-1. This proves that equality descends
        // into lists, unions and nested structures.
        val otherApprover = update().copy {
            approvers = listOf(GetApprovalTeamResponseApprover { approverId = "a1"; primaryIdentityId = "p2" })
        }
        assertNotEquals(update(), otherApprover)
        val otherStrategy = update().copy {
            approvalStrategy = ApprovalStrategyResponse.MofN(MofNApprovalStrategy { minApprovalsRequired = 3 })
        }
        assertNotEquals(update(), otherStrategy)
        val otherRegion = source().copy {
            identitySourceParameters = IdentitySourceParametersForList {
                iamIdentityCenter = IamIdentityCenterForList { instanceArn = "arn:i"; region = "us-east-1" }
            }
        }
        assertNotEquals(source(), otherRegion)
    }

    @Test
    fun requiredMembersAreEnforced() {
        // Every member but name is set, so the failure names exactly the missing one.
        val policy = assertFailsWith<IllegalArgumentException> { Policy { arn = "arn:p"; defaultVersion = 1; policyType = PolicyType.AwsRam } }
        assertEquals("A non-null value must be provided for name", policy.message)
        val reference = assertFailsWith<IllegalArgumentException> { PolicyReference { } }
        assertEquals("A non-null value must be provided for policyArn", reference.message)
        // Clearing document through copy also fails, so building a copy checks required members
        // again.
        val version = assertFailsWith<IllegalArgumentException> { policyVersion().copy { document = null } }
        assertEquals("A non-null value must be provided for document", version.message)
        val center = assertFailsWith<IllegalArgumentException> { IamIdentityCenter { instanceArn = "arn:i" } }
        assertEquals("A non-null value must be provided for region", center.message)
    }

    @Test
    fun policyVersionHidesItsDocument() {
        val text = policyVersion().toString()
        assertFalse("secret" in text, text)
        // The member name stays in the output but its value is replaced. Equality still compares
        // the real text.
        assertTrue("document=*** Sensitive Data Redacted ***," in text, text)
        assertNotEquals(policyVersion(), policyVersion().copy { document = "other" })
    }

    @Test
    fun enumsComeFromWireValues() {
        assertEquals(ApprovalTeamStatusCode.DeleteFailedValidation, ApprovalTeamStatusCode.fromValue("DELETE_FAILED_VALIDATION"))
        assertEquals("DELETE_FAILED_VALIDATION", ApprovalTeamStatusCode.DeleteFailedValidation.value)
        // A wire string that is not listed becomes SdkUnknown carrying the raw text, and value
        // returns that text unchanged.
        assertEquals(IdentitySourceStatus.SdkUnknown("PAUSED"), IdentitySourceStatus.fromValue("PAUSED"))
        assertEquals("PAUSED", IdentitySourceStatus.fromValue("PAUSED").value)
        // values() lists the known members in this fixed order.
        assertEquals(
            listOf(SessionStatus.Pending, SessionStatus.Cancelled, SessionStatus.Approved, SessionStatus.Failed, SessionStatus.Creating),
            SessionStatus.values(),
        )
        // The wire form is AWS_RAM, as DocumentReadersTest reads it. Lowercase aws_ram therefore
        // becomes SdkUnknown, so matching is case-sensitive.
        assertEquals(PolicyType.SdkUnknown("aws_ram"), PolicyType.fromValue("aws_ram"))
    }
}
