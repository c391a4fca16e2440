/*
 * Checks DeleteIdentitySource responses. A success, with or without a body, yields a response, and
 * an error maps only to an exception type that this operation knows.
 */
package aws.sdk.kotlin.services.mpa.serde

import aws.sdk.kotlin.services.mpa.model.ConflictException
import aws.sdk.kotlin.services.mpa.model.MpaException
import aws.sdk.kotlin.services.mpa.model.ThrottlingException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DeleteIdentitySourceTest {
    private val deserializer = DeleteIdentitySourceOperationDeserializer()

    @Test
    fun successGivesResponseWithOrWithoutBody() {
        // A null body is read as a success response rather than a failure.
        assertNotNull(deserializer.read(200, null))
        assertNotNull(deserializer.read(204, "{}"))
    }

    @Test
    fun errorsBecomeTheTypesThisOperationKnows() {
        val conflict = assertFailsWith<ConflictException> {
            deserializer.read(409, """{"Message": "in use"}""", "ConflictException")
        }
        assertEquals("in use", conflict.message)
        assertFailsWith<ThrottlingException> { deserializer.read(429, "{}", "ThrottlingException") }

        // ServiceQuotaExceededException is not mapped for this operation, so the base MpaException
        // results. Its message comes from the lowercase message key.
        val quota = assertFailsWith<MpaException> {
            deserializer.read(402, """{"message": "quota"}""", "ServiceQuotaExceededException")
        }
        assertEquals(MpaException::class, quota::class)
        assertEquals("quota", quota.message)
    }
}
