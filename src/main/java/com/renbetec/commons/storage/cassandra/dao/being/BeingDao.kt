/*
 * Generic DAO contract for Item subtypes that adds no members to ItemDao.
 */
package com.renbetec.commons.storage.cassandra.dao.being

import com.renbetec.commons.model.Item
import com.renbetec.commons.storage.cassandra.dao.ItemDao

interface BeingDao<T : Item> : ItemDao<T>
