/*
 * Starts the example application with @MicronautTest and drives both archive endpoints over HTTP.
 * The post helper builds and sends each request, entries unpacks a zip reply, and each test
 * compares the reply with what was sent.
 */
package com.renbetec.commons.service.io.archive

import io.micronaut.http.HttpRequest
import io.micronaut.http.HttpResponse
import io.micronaut.http.HttpStatus
import io.micronaut.http.MediaType
import io.micronaut.http.client.HttpClient
import io.micronaut.http.client.annotation.Client
import io.micronaut.http.client.exceptions.HttpClientResponseException
import io.micronaut.http.client.multipart.MultipartBody
import io.micronaut.test.extensions.junit5.annotation.MicronautTest
import jakarta.inject.Inject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.util.zip.ZipInputStream

/**
 * Posts real multipart bodies to the example application's ArchiveController.
 */
@MicronautTest
class ArchiveServiceTest {
    @Inject
    @field:Client("/")
    lateinit var client: HttpClient

    /**
     * Two uploads with distinct names and contents, so a swapped or merged entry breaks the map
     * equality.
     */
    private val two = arrayOf("a.txt" to "alpha", "b.txt" to "bravo bravo")

    /**
     * The blocking exchange throws HttpClientResponseException on an error status instead of
     * returning the response.
     */
    private fun post(uri: String, vararg files: Pair<String, String>): HttpResponse<ByteArray> {
        // The plain note field must stay out of the archive, since the expected maps hold only the
        // uploaded files.
        val body = MultipartBody.builder().addPart("note", "not a file")
        files.forEach { (name, text) -> body.addPart("files", name, MediaType.TEXT_PLAIN_TYPE, text.toByteArray()) }
        val request = HttpRequest.POST(uri, body.build()).contentType(MediaType.MULTIPART_FORM_DATA_TYPE)
        return client.toBlocking().exchange(request, ByteArray::class.java)
    }

    /**
     * Maps each entry name to its decoded text; generateSequence stops when nextEntry returns null
     * at the end of the zip.
     */
    private fun entries(response: HttpResponse<ByteArray>): Map<String, String> =
        ZipInputStream(response.body()!!.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readAllBytes().decodeToString() }
        }

    @Test
    fun `zip archives every upload under its filename`() {
        assertEquals(mapOf(*two), entries(post("/archive/zip", *two)))
    }

    @Test
    fun `zipIfHaveMultiFiles answers one upload as a plain file and several as a zip`() {
        val single = post("/archive", "a.txt" to "alpha")
        assertEquals("alpha", single.body()!!.decodeToString())
        // the content type follows the name of the file, which ends with the upload's filename
        assertEquals(MediaType.TEXT_PLAIN_TYPE, single.contentType.get())

        assertEquals(mapOf(*two), entries(post("/archive", *two)))
    }

    @Test
    fun `a request without uploads answers no file`() {
        // Only the note part is sent, so there are no uploads, and the empty answer arrives as a
        // 404.
        val error = assertThrows<HttpClientResponseException> { post("/archive") }
        assertEquals(HttpStatus.NOT_FOUND, error.status)
    }
}
