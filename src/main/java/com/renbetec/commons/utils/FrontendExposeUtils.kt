/*
 * Builds display values from a User: an author label from its non-blank name parts and an image
 * path from its id.
 */
package com.renbetec.commons.utils

import com.renbetec.commons.model.being.user.User

object FrontendExposeUtils {
    fun formatAuthorData(user: User): String {
        var data = ""
        user.name?.let {
            if(it.isNotBlank()) {
                data += it
            }
        }
        user.lastname?.let {
            if(it.isNotBlank()) {
                // With a missing or blank name, lastname "Doe" gives " Doe".
                data += " $it"
            }
        }
        return data
    }

    fun extractAvatarUrl(user: User): String? {
        return user.id?.let { "/images/${it}" }
    }
}
