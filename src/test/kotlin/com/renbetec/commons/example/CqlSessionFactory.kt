package com.renbetec.commons.example

import com.datastax.oss.driver.api.core.CqlSession
import com.datastax.oss.driver.api.core.config.DefaultDriverOption
import com.datastax.oss.driver.api.core.config.DriverConfigLoader
import io.micronaut.context.annotation.Bean
import io.micronaut.context.annotation.Context
import io.micronaut.context.annotation.Factory

@Factory
class CqlSessionFactory {
    /**
     * Contact point and keyspace come from the driver settings (application.conf). The keyspace is
     * created when it is missing, then the library's schema is applied to it.
     */
    @Context
    @Bean(preDestroy = "close")
    fun cqlSession(): CqlSession {
        val keyspace = DriverConfigLoader.fromClasspath("application").initialConfig.defaultProfile
            .getString(DefaultDriverOption.SESSION_KEYSPACE)
        val withoutKeyspace = DriverConfigLoader.programmaticBuilder().without(DefaultDriverOption.SESSION_KEYSPACE).build()
        CqlSession.builder().withConfigLoader(withoutKeyspace).build().use {
            it.execute("CREATE KEYSPACE IF NOT EXISTS $keyspace WITH replication = {'class': 'SimpleStrategy', 'replication_factor': 1}")
        }
        val schema = CqlSessionFactory::class.java.getResource("/schema.cql")!!.readText()
        return CqlSession.builder().build().apply {
            schema.split(';').filter { it.isNotBlank() }.forEach { execute(it) }
        }
    }
}
