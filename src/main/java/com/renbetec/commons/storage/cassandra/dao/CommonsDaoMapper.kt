/*
 * Declares the mapper entry point: build it from a session through the companion builder, then
 * request DAOs per keyspace.
 */
package com.renbetec.commons.storage.cassandra.dao

import com.datastax.oss.driver.api.core.CqlIdentifier
import com.datastax.oss.driver.api.core.CqlSession
import com.datastax.oss.driver.api.mapper.MapperBuilder
import com.datastax.oss.driver.api.mapper.annotations.DaoFactory
import com.datastax.oss.driver.api.mapper.annotations.DaoKeyspace
import com.datastax.oss.driver.api.mapper.annotations.Mapper
import com.renbetec.commons.storage.cassandra.dao.being.user.UserDao

@Mapper
interface CommonsDaoMapper {
    /**
     * Each call yields a UserDao whose queries target the given keyspace.
     */
    @DaoFactory
    fun userDao(@DaoKeyspace keyspace: CqlIdentifier): UserDao

    companion object {
        @JvmStatic
        fun builder(session: CqlSession): MapperBuilder<CommonsDaoMapper> = CommonsDaoMapperBuilder(session)
    }
}
