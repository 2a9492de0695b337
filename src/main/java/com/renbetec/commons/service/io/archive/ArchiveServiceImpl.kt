package com.renbetec.commons.service.io.archive

import io.micronaut.http.multipart.StreamingFileUpload
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import jakarta.inject.Singleton
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@Singleton
class ArchiveServiceImpl : ArchiveService {
    override fun zip(files: Flowable<out StreamingFileUpload>): Maybe<File> {
        // The temp archive is removed only at JVM exit, not when the Maybe completes.
        val archiveFile = File.createTempFile("archive-", ".zip").apply { deleteOnExit() }
        val fileOutputStream: FileOutputStream = FileOutputStream(archiveFile)
        val zipOut: ZipOutputStream = ZipOutputStream(fileOutputStream)
        return files
            .flatMap { fileUpload: StreamingFileUpload ->
                zipOut.putNextEntry(ZipEntry(fileUpload.name))
                fileUpload.transferTo(zipOut)
            }
            .subscribeOn(Schedulers.io())
            // the archive is only emitted if every transfer succeeded
            .reduce({ a, b -> a && b })
            .flatMap { if (it) Maybe.just(archiveFile) else Maybe.empty() }
            .doFinally {
                zipOut.close()
                fileOutputStream.close()
            }

    }

    override fun zipIfHaveMultiFiles(files: Flowable<out StreamingFileUpload>): Maybe<File> {
        return files
            .subscribeOn(Schedulers.io())
            .buffer(2)
            .firstElement()
            .flatMap {
                when {
                    it.size > 1 -> zip(files)

                    // A single upload is copied to a temp file whose name ends with its original
                    // filename.
                    it.isNotEmpty() -> it.first().let { fileUpload ->
                        File.createTempFile("temp-", "-${fileUpload.filename}")
                            .apply { deleteOnExit() }
                            .let { file ->
                                return@flatMap Maybe.fromPublisher(fileUpload.transferTo(file))
                                    .subscribeOn(Schedulers.io())
                                    .flatMap { result ->
                                        if (result) Maybe.just(file) else Maybe.empty()
                                    }
                            }
                    }

                    else -> Maybe.empty()
                }
            }
    }
}
