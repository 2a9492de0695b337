package com.renbetec.commons.service.io.archive

import io.micronaut.http.multipart.StreamingFileUpload
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import jakarta.inject.Singleton
import java.io.File
import java.io.FileOutputStream
import java.io.FilterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

@Singleton
class ArchiveServiceImpl : ArchiveService {
    override fun zip(files: Flowable<out StreamingFileUpload>): Maybe<File> {
        // The temp archive is removed only at JVM exit, not when the Maybe completes.
        val archiveFile = File.createTempFile("archive-", ".zip").apply { deleteOnExit() }
        val fileOutputStream = FileOutputStream(archiveFile)
        val zipOut = ZipOutputStream(fileOutputStream)
        // transferTo closes the stream it is given; closing this one only ends the current entry.
        val entryOut = object : FilterOutputStream(zipOut) {
            override fun write(b: ByteArray, off: Int, len: Int) = zipOut.write(b, off, len)
            override fun close() = zipOut.closeEntry()
        }
        return files
            .concatMap { fileUpload ->
                zipOut.putNextEntry(ZipEntry(fileUpload.filename))
                fileUpload.transferTo(entryOut)
            }
            .subscribeOn(Schedulers.io())
            // the archive is only emitted if every transfer succeeded
            .reduce({ a, b -> a && b })
            .flatMap { if (it) Maybe.just(archiveFile) else Maybe.empty() }
            // the streams are closed before the archive reaches the subscriber
            .doOnEvent { _, _ ->
                zipOut.close()
                fileOutputStream.close()
            }

    }

    override fun zipIfHaveMultiFiles(files: Flowable<out StreamingFileUpload>): Maybe<File> {
        // The uploads can be read only once, so all are archived, and a single entry is copied out.
        return zip(files)
            .map { archive ->
                ZipFile(archive).use { zipFile ->
                    val entries = zipFile.entries().toList()
                    when {
                        entries.size > 1 -> archive

                        // A single upload is copied to a temp file whose name ends with its original
                        // filename.
                        else -> entries.first().let { entry ->
                            File.createTempFile("temp-", "-${entry.name}")
                                .apply { deleteOnExit() }
                                .also { file ->
                                    zipFile.getInputStream(entry).use { input ->
                                        file.outputStream().use { input.copyTo(it) }
                                    }
                                }
                        }
                    }
                }
            }
    }
}
