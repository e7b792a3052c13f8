/*
 * Robolectric tests of the connection settings DAO, taken from the app's dependency graph, and of
 * the mapping between RemoteConnection and its table entity. The first test walks one table
 * through inserts, a sort-order update, a replacing insert and deletes, checking the order and the
 * returned row counts at each step. The second test checks that every RemoteConnection field
 * survives toEntity, storage and toModel unchanged, and that toEntity's argument becomes the
 * stored sort order.
 */
package com.selmenia.android.cifsdocumentsprovider.data.db

import com.selmenia.android.cifsdocumentsprovider.App
import com.selmenia.android.cifsdocumentsprovider.common.values.FtpMode
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.common.values.ThumbnailType
import com.selmenia.android.cifsdocumentsprovider.domain.model.RemoteConnection
import com.selmenia.android.cifsdocumentsprovider.domain.model.toEntity
import com.selmenia.android.cifsdocumentsprovider.domain.model.toModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConnectionSettingDaoTest {
    private val dao = (RuntimeEnvironment.getApplication() as App).graph.connectionSettingDao.get()

    /**
     * Takes only the first emission of the list flow, which is the table's content at that moment.
     */
    private suspend fun ids() = dao.getList().first().map { it.id }

    @Test
    fun keepsOrdersUpdatesAndDeletes() = runBlocking {
        // An empty table reports 0 as its maximum sort order.
        assertEquals(0, dao.getMaxSortOrder())
        dao.insert(RemoteConnection(id = "b", name = "B").toEntity(2))
        dao.insert(RemoteConnection(id = "a", name = "A").toEntity(1))
        // Worked case: b is inserted with sort order 2 and a with 1, and the list comes back a, b.
        // The order follows sortOrder, not insertion order.
        assertEquals(listOf("a", "b"), ids())
        assertEquals(2, dao.getMaxSortOrder())

        // update returns the number of rows changed, here 1. Moving a to sort order 3 puts it
        // after b (2).
        assertEquals(1, dao.update(dao.getEntity("a")!!.copy(name = "A2", sortOrder = 3)))
        assertEquals(listOf("b", "a"), dao.getEntityList().map { it.id })
        dao.insert(RemoteConnection(id = "b", name = "B2").toEntity(4)) // same id: replaced, not added
        assertEquals(listOf("a" to "A2", "b" to "B2"), dao.getEntityList().map { it.id to it.name })

        // delete also returns the affected row count: 1 the first time, then 0 once the id is
        // gone.
        assertEquals(1, dao.delete("a"))
        assertEquals(0, dao.delete("a"))
        assertNull(dao.getEntity("a"))
        assertEquals(listOf("b"), ids())
    }

    @Test
    fun connectionRoundTripsThroughTheTable() = runBlocking {
        val connection = RemoteConnection(
            id = "id1", name = "name", storage = StorageType.APACHE_SFTP, domain = "dom", hostname = "pc1",
            port = "2222", enableDfs = true, user = "user", password = "pass", anonymous = true, folder = "a/b",
            keyFileUri = "content://keys/1", keyData = "KEY", keyPassphrase = "phrase", ignoreKnownHosts = true,
            encoding = "Shift_JIS", ftpMode = FtpMode.ACTIVE, isFtpsImplicit = true, optionSafeTransfer = true,
            optionReadOnly = true, optionAddExtension = true,
            optionThumbnailTypes = listOf(ThumbnailType.IMAGE, ThumbnailType.VIDEO),
        )
        dao.insert(connection.toEntity(7))
        // Every field set above must come back equal after a trip through the table, including the
        // enum values and the thumbnail type list.
        assertEquals(connection, dao.getEntity("id1")!!.toModel())
        // The 7 passed to toEntity became the row's sort order, so it is now the table's maximum.
        assertEquals(7, dao.getMaxSortOrder())
        // no thumbnail types: the empty column gives an empty list again
        val plain = RemoteConnection(id = "id2")
        assertEquals(plain, plain.toEntity(0).toModel())
    }
}
