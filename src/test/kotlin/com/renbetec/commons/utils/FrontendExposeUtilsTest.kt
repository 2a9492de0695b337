/*
 * Checks the display helpers of FrontendExposeUtils on User objects built directly, without any
 * database.
 */
package com.renbetec.commons.utils

import com.renbetec.commons.model.being.user.User
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.util.UUID

class FrontendExposeUtilsTest {
    private fun user(id: UUID?, name: String?, lastname: String?) =
        User().apply { this.id = id; this.name = name; this.lastname = lastname }

    @Test
    fun `formatAuthorData joins the non-blank parts`() {
        assertEquals("Ann Lee", FrontendExposeUtils.formatAuthorData(user(null, "Ann", "Lee")))
        // A blank name and an empty lastname both drop out, which leaves an empty string and not a
        // lone space.
        assertEquals("", FrontendExposeUtils.formatAuthorData(user(null, " ", "")))
    }

    @Test
    fun `extractAvatarUrl points at the user's image`() {
        val id = UUID.randomUUID()
        assertEquals("/images/$id", FrontendExposeUtils.extractAvatarUrl(user(id, null, null)))
        // Without an id there is nothing to point at, so the URL is null.
        assertNull(FrontendExposeUtils.extractAvatarUrl(user(null, "Ann", "Lee")))
    }
}
