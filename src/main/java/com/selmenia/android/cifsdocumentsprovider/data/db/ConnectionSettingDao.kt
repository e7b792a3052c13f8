package com.selmenia.android.cifsdocumentsprovider.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Saved connections. Room 2.6.1 (kapt) can't read the Kotlin 2.2 metadata of kotlin.coroutines.Continuation,
 * so the queries are blocking and the suspend members run them on [Dispatchers.IO].
 */
@Dao
abstract class ConnectionSettingDao {
    /** All connections in the user's order, updated on every change. */
    @Query("SELECT * FROM connection_setting ORDER BY sort_order")
    abstract fun getList(): Flow<List<ConnectionSettingEntity>>

    /**
     * null when no row has this id.
     */
    suspend fun getEntity(id: String): ConnectionSettingEntity? = io { queryEntity(id) }

    /** All connections in the user's order, once. */
    suspend fun getEntityList(): List<ConnectionSettingEntity> = io { queryEntityList() }

    /**
     * REPLACE: inserting an existing id overwrites that row instead of failing.
     */
    suspend fun insert(entity: ConnectionSettingEntity) = io { insertEntity(entity) }

    /**
     * Returns the number of rows changed. It is 0 when the id is absent, and nothing is inserted
     * then.
     */
    suspend fun update(entity: ConnectionSettingEntity): Int = io { updateEntity(entity) }

    /** The highest sort order, 0 when there is no connection. */
    suspend fun getMaxSortOrder(): Int = io { queryMaxSortOrder() }

    /**
     * Returns the number of rows deleted, 0 for an unknown id.
     */
    suspend fun delete(id: String): Int = io { deleteEntity(id) }

    /**
     * The blocking queries must leave the main thread, because Room rejects blocking queries
     * there.
     */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    @Query("SELECT * FROM connection_setting WHERE id = :id")
    protected abstract fun queryEntity(id: String): ConnectionSettingEntity?

    @Query("SELECT * FROM connection_setting ORDER BY sort_order")
    protected abstract fun queryEntityList(): List<ConnectionSettingEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertEntity(entity: ConnectionSettingEntity)

    @Update
    protected abstract fun updateEntity(entity: ConnectionSettingEntity): Int

    /**
     * IFNULL makes an empty table give 0, since the Int return cannot hold SQL NULL.
     */
    @Query("SELECT IFNULL(MAX(sort_order), 0) FROM connection_setting")
    protected abstract fun queryMaxSortOrder(): Int

    @Query("DELETE FROM connection_setting WHERE id = :id")
    protected abstract fun deleteEntity(id: String): Int
}
