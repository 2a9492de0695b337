/*
 * Cassandra entity that adds two nullable name fields to the inherited partition-key id.
 */
package com.renbetec.commons.model.being.user

import com.datastax.oss.driver.api.mapper.annotations.Entity
import com.renbetec.commons.model.Item

@Entity
class User : Item() {
    var name: String? = null
    var lastname: String? = null
}
