/*
 * Declares the Room database, whose only table is connection_setting at schema version 1, and
 * provides it together with its DAO.
 */
package com.selmenia.android.cifsdocumentsprovider.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Any change to the entity needs a higher version and a migration, or Room refuses to open the
 * existing file.
 */
@Database(entities = [ConnectionSettingEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun connectionSettingDao(): ConnectionSettingDao
}

@Module
object DatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "connection_setting.db").build()

    @Provides
    fun provideConnectionSettingDao(db: AppDatabase): ConnectionSettingDao = db.connectionSettingDao()
}
