/*
 * DataStax mapper DAO for User that declares nothing itself, so its operations come from ItemDao
 * through BeingDao.
 */
package com.renbetec.commons.storage.cassandra.dao.being.user

import com.datastax.oss.driver.api.mapper.annotations.Dao
import com.renbetec.commons.model.being.user.User
import com.renbetec.commons.storage.cassandra.dao.being.BeingDao

@Dao
interface UserDao : BeingDao<User>
