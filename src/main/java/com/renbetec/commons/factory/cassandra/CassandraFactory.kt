package com.renbetec.commons.factory.cassandra

import com.datastax.oss.driver.api.core.CqlSession
import com.renbetec.commons.storage.cassandra.dao.CommonsDaoMapper
import com.renbetec.commons.storage.cassandra.dao.being.user.UserDao
import io.micronaut.context.annotation.Factory
import jakarta.inject.Singleton

/**
 * The application hands in its CqlSession; the DAOs work on that session's keyspace.
 */
@Factory
class CassandraFactory(private val cqlSession: CqlSession) {
    @Singleton
    fun daoMapper(): CommonsDaoMapper = CommonsDaoMapper.builder(cqlSession).build()

    @Singleton
    fun userDao(): UserDao = daoMapper().userDao(cqlSession.keyspace.get())
}
