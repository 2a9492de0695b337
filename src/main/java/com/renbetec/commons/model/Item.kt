/*
 * Base for mapped entities, whose nullable id is the Cassandra partition key.
 */
package com.renbetec.commons.model

import com.datastax.oss.driver.api.mapper.annotations.PartitionKey
import java.util.UUID

abstract class Item {
    @PartitionKey
    var id: UUID? = null
}
