/*
 * Reads the client id from the "id" attribute of an Authentication and checks it against a
 * creator's id.
 */
package com.renbetec.commons.utils

import io.micronaut.security.authentication.Authentication
import java.util.UUID

object SecurityUtils {
    fun getClientId(authentication: Authentication?): UUID? {
        val idString = authentication?.attributes?.get("id") as String? ?: return null
        // A malformed UUID string throws IllegalArgumentException.
        return UUID.fromString(idString)
    }

    fun clientIsCreator(creatorId: UUID?, authentication: Authentication?): Boolean {
        val tokenClientId = authentication?.attributes?.get("id")
        // Compares as strings, so a non-String attribute or any null input gives false without
        // throwing.
        return tokenClientId is String && creatorId != null && creatorId.toString() == tokenClientId
    }
}
