/*
 * Compares the result of readJarResourceFile with bytes read straight from the jar through
 * ZipFile.
 */
package com.renbetec.commons.utils

import io.reactivex.rxjava3.core.Flowable
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import java.io.File
import java.util.zip.ZipFile

class ResourceUtilsTest {
    @Test
    fun `readJarResourceFile reads an entry of the jar that holds the class`() {
        val entry = "io/reactivex/rxjava3/core/Flowable.class"
        // Finds the jar that loaded Flowable; the check assumes this location is a jar and not a
        // class directory.
        val jar = File(Flowable::class.java.protectionDomain.codeSource.location.toURI())
        val expected = ZipFile(jar).use { it.getInputStream(it.getEntry(entry)).readAllBytes() }

        assertArrayEquals(expected, readJarResourceFile(Flowable::class.java, entry))
        // An absent entry gives null rather than an exception.
        assertNull(readJarResourceFile(Flowable::class.java, "missing.txt"))
    }
}
