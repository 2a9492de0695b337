/*
 * Exposes ArchiveService through two anonymous multipart POST endpoints. Each one turns the
 * streamed uploads into a Flowable for the service and returns the service's Maybe<File> as the
 * response.
 */
package com.renbetec.commons.example

import com.renbetec.commons.service.io.archive.ArchiveService
import io.micronaut.http.MediaType
import io.micronaut.http.annotation.Controller
import io.micronaut.http.annotation.Post
import io.micronaut.http.multipart.StreamingFileUpload
import io.micronaut.security.annotation.Secured
import io.micronaut.security.rules.SecurityRule
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import org.reactivestreams.Publisher
import java.io.File

@Controller("/archive")
@Secured(SecurityRule.IS_ANONYMOUS)
class ArchiveController(private val archiveService: ArchiveService) {

    /**
     * ArchiveServiceTest expects one upload to come back as a plain file and several as a zip, and
     * an empty result to come back as 404.
     */
    @Post(consumes = [MediaType.MULTIPART_FORM_DATA])
    fun archive(files: Publisher<StreamingFileUpload>): Maybe<File> =
        archiveService.zipIfHaveMultiFiles(Flowable.fromPublisher(files))

    /**
     * Asks for a zip whatever the number of uploads.
     */
    @Post("/zip", consumes = [MediaType.MULTIPART_FORM_DATA])
    fun zip(files: Publisher<StreamingFileUpload>): Maybe<File> =
        archiveService.zip(Flowable.fromPublisher(files))
}
