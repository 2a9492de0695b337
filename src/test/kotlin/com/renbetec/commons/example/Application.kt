package com.renbetec.commons.example

import io.micronaut.runtime.Micronaut

/**
 * A short application that uses the library: it hands in its CqlSession (see [CqlSessionFactory])
 * and serves the archive service over multipart uploads (see [ArchiveController]).
 */
object Application {
    @JvmStatic
    fun main(args: Array<String>) {
        Micronaut.run(Application::class.java, *args)
    }
}
