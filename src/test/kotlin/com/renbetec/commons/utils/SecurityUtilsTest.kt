/*
 * Checks how SecurityUtils reads the client's UUID from the id attribute of an authentication and
 * compares it with a creator id.
 */
package com.renbetec.commons.utils

import io.micronaut.security.authentication.Authentication
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.UUID

class SecurityUtilsTest {
    private val id = UUID.randomUUID()
    /**
     * The id attribute holds the UUID as a string, so getClientId has to parse it back before it
     * can compare equal.
     */
    private val authentication = Authentication.build("ann", mapOf("id" to id.toString()))

    @Test
    fun `getClientId reads the id attribute`() {
        assertEquals(id, SecurityUtils.getClientId(authentication))
        assertNull(SecurityUtils.getClientId(null))
        // A null authentication and an authentication without the id attribute both give null.
        assertNull(SecurityUtils.getClientId(Authentication.build("ann")))
    }

    @Test
    fun `clientIsCreator is true only for the id attribute`() {
        assertTrue(SecurityUtils.clientIsCreator(id, authentication))
        assertFalse(SecurityUtils.clientIsCreator(UUID.randomUUID(), authentication))
        // A null creator id or a null authentication never counts as a match.
        assertFalse(SecurityUtils.clientIsCreator(null, authentication))
        assertFalse(SecurityUtils.clientIsCreator(id, null))
    }
}
