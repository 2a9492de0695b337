/*
 * Runs the mapped UserDao against the session that CqlSessionFactory opens and drains each
 * reactive result to a list, so every write finishes before it is checked. Users get a random UUID
 * by default, so rows left from earlier runs do not clash.
 */
package com.renbetec.commons.storage.cassandra.dao.being.user

import com.datastax.dse.driver.api.core.cql.reactive.ReactiveResultSet
import com.renbetec.commons.model.being.user.User
import com.renbetec.commons.service.io.archive.ArchiveService
import com.renbetec.commons.storage.cassandra.dao.CommonsDaoMapper
import io.micronaut.context.ApplicationContext
import io.micronaut.test.extensions.junit5.annotation.MicronautTest
import io.reactivex.rxjava3.core.Flowable
import jakarta.inject.Inject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.UUID

@MicronautTest
class UserDaoTest {
    @Inject
    lateinit var context: ApplicationContext

    @Inject
    lateinit var userDao: UserDao

    private fun user(name: String?, lastname: String?, id: UUID = UUID.randomUUID()) =
        User().apply { this.id = id; this.name = name; this.lastname = lastname }

    /**
     * Blocks until the reactive result completes, so a find that follows a write sees the change.
     */
    private fun ReactiveResultSet.rows() = Flowable.fromPublisher(this).toList().blockingGet()

    /**
     * Returns null when no row has the id; the !! makes a null id fail here.
     */
    private fun find(id: UUID?) = Flowable.fromPublisher(userDao.findById(id!!)).toList().blockingGet().singleOrNull()

    @Test
    fun `the context gives the library's beans on the handed-in session`() {
        context.getBean(ArchiveService::class.java)
        context.getBean(CommonsDaoMapper::class.java)
        // Both give the same instance because both come from the @Singleton userDao method of
        // CassandraFactory.
        assertSame(userDao, context.getBean(UserDao::class.java))
    }

    @Test
    fun `save writes a row and update leaves null fields untouched`() {
        val user = user("Ann", "Lee")
        userDao.save(user).rows()
        assertEquals("Lee", find(user.id)?.lastname)

        // This copy has a null name and the lastname Smith, yet name still reads Ann afterwards,
        // so null fields are not written.
        userDao.update(user(null, "Smith", user.id!!)).rows()
        val updated = find(user.id)!!
        assertEquals("Ann", updated.name)
        assertEquals("Smith", updated.lastname)
    }

    @Test
    fun `delete removes the row and deleteIfExists applies only to an existing row`() {
        val user = user("Ann", "Lee")
        userDao.save(user).rows()
        userDao.delete(user).rows()
        assertNull(find(user.id))

        userDao.save(user).rows()
        // The first conditional delete finds the row and is applied; the second finds no row and
        // is not applied.
        assertTrue(userDao.deleteIfExists(user).rows().single().wasApplied())
        assertNull(find(user.id))
        assertFalse(userDao.deleteIfExists(user).rows().single().wasApplied())
    }

    @Test
    fun `findAll caps the rows and findByIdInIds leaves unknown ids out`() {
        val first = user("Ann", null)
        val second = user("Bob", null)
        listOf(first, second).forEach { userDao.save(it).rows() }

        // A limit of 1 puts exactly one row in the first page, whatever else the table holds.
        assertEquals(1, userDao.findAll(1).get().currentPage().count())
        // The random middle id matches no row, and row order is not checked, which is why the ids
        // are compared as sets.
        val found = Flowable.fromPublisher(userDao.findByIdInIds(listOf(first.id!!, UUID.randomUUID(), second.id!!)))
            .toList().blockingGet()
        assertEquals(setOf(first.id, second.id), found.map { it.id }.toSet())
    }
}
