/*
 * Scans the jar or zip archive holding a class for an entry whose name matches exactly and returns
 * that entry's bytes, or null.
 */
package com.renbetec.commons.utils

import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

// Reads an entry from the archive that contains the given class.
fun <Type> readJarResourceFile(javaClass: Class<Type>, fileName: String): ByteArray? {
    val codeSource = javaClass.protectionDomain.codeSource
    val zis = ZipInputStream(codeSource.location.openStream())
    zis.use {
        var ze: ZipEntry?
        while(it.nextEntry.also { entry -> ze = entry } != null) {
            if(ze?.name == fileName) {
                // Reads only the current entry, because the stream stops at its end.
                return it.readAllBytes()
            }
        }
    }
    return null
}
