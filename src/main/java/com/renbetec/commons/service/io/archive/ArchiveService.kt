/*
 * Declares how streamed multipart uploads are archived into a temporary zip file that is emitted
 * through a Maybe.
 */
package com.renbetec.commons.service.io.archive

import io.micronaut.http.multipart.StreamingFileUpload
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import java.io.File

interface ArchiveService {
    fun zip(files: Flowable<out StreamingFileUpload>): Maybe<File>
    fun zipIfHaveMultiFiles(files: Flowable<out StreamingFileUpload>): Maybe<File>
}
