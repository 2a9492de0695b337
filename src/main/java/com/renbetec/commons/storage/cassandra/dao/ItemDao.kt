/*
 * Extends BaseDao with reads for Item entities, adding lookup by id, lookup by a list of ids and a
 * capped full scan to the inherited writes.
 */
package com.renbetec.commons.storage.cassandra.dao

import com.datastax.dse.driver.api.mapper.reactive.MappedReactiveResultSet
import com.datastax.oss.driver.api.core.MappedAsyncPagingIterable
import com.datastax.oss.driver.api.mapper.annotations.CqlName
import com.datastax.oss.driver.api.mapper.annotations.Select
import com.renbetec.commons.model.Item
import java.util.UUID
import java.util.concurrent.CompletableFuture

interface ItemDao<T : Item> : BaseDao<T> {

    /**
     * limit caps the number of rows returned and is bound to the named marker :l.
     */
    @Select(limit = ":l")
    fun findAll(@CqlName("l") limit: Int): CompletableFuture<MappedAsyncPagingIterable<T>>

    /**
     * The id is matched against the entity's primary key, and matching rows stream back
     * reactively.
     */
    @Select
    fun findById(id: UUID): MappedReactiveResultSet<T>

    /**
     * The whole list binds to the single :ids marker, so one query covers every id.
     */
    @Select(customWhereClause = "id IN :ids")
    fun findByIdInIds(@CqlName("ids") ids: List<UUID>): MappedReactiveResultSet<T>

}
