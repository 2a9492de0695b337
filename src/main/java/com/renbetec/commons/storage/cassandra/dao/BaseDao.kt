/*
 * Declares generic insert, update and delete operations for mapped Cassandra entities of type T,
 * each returning a reactive result set.
 */
package com.renbetec.commons.storage.cassandra.dao

import com.datastax.dse.driver.api.core.cql.reactive.ReactiveResultSet
import com.datastax.oss.driver.api.mapper.annotations.DefaultNullSavingStrategy
import com.datastax.oss.driver.api.mapper.annotations.Delete
import com.datastax.oss.driver.api.mapper.annotations.Insert
import com.datastax.oss.driver.api.mapper.annotations.Update
import com.datastax.oss.driver.api.mapper.entity.saving.NullSavingStrategy

/**
 * Null entity properties are left unset in writes instead of being written as nulls.
 */
@DefaultNullSavingStrategy(NullSavingStrategy.DO_NOT_SET)
interface BaseDao<T> {

    @Insert
    fun save(item: T): ReactiveResultSet

    @Update
    fun update(item: T): ReactiveResultSet

    @Delete
    fun delete(item: T): ReactiveResultSet

    /**
     * Issues a conditional DELETE ... IF EXISTS.
     */
    @Delete(ifExists = true)
    fun deleteIfExists(item: T): ReactiveResultSet
}
