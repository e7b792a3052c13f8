/*
 * Keeps the app settings in one preferences DataStore file. Each setting pairs a Flow, which maps
 * the stored raw value to a typed value with a default, with a suspend setter, which writes the
 * raw form. Enum settings are stored by their value or code and read back through from(), so a
 * missing or unknown value becomes that enum's default.
 */
package com.selmenia.android.cifsdocumentsprovider.data.preference

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.selmenia.android.cifsdocumentsprovider.common.values.DEFAULT_OPEN_FILE_LIMIT
import com.selmenia.android.cifsdocumentsprovider.common.values.HostSortType
import com.selmenia.android.cifsdocumentsprovider.common.values.Language
import com.selmenia.android.cifsdocumentsprovider.common.values.ThemeType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The app's settings in DataStore preferences. One instance per process (the graph keeps it single). */
class AppPreferencesDataStore(context: Context) {
    /**
     * DataStore allows only one active instance per file in a process; a second
     * AppPreferencesDataStore on "settings" would fail at use.
     */
    private val store = PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("settings") }

    /**
     * A missing key or an unknown stored string both map to ThemeType.default.
     */
    val themeFlow: Flow<ThemeType> = flowOf(THEME) { ThemeType.from(it) }
    suspend fun setTheme(value: ThemeType) = set(THEME, value.value)

    val languageFlow: Flow<Language> = flowOf(LANGUAGE) { Language.from(it) }
    suspend fun setLanguage(value: Language) = set(LANGUAGE, value.code)

    val useAsLocalFlow: Flow<Boolean> = flowOf(USE_AS_LOCAL) { it ?: false }
    suspend fun setUseAsLocal(value: Boolean) = set(USE_AS_LOCAL, value)

    val useForegroundServiceFlow: Flow<Boolean> = flowOf(USE_FOREGROUND_SERVICE) { it ?: false }
    suspend fun setUseForegroundService(value: Boolean) = set(USE_FOREGROUND_SERVICE, value)

    /**
     * Unset reads as DEFAULT_OPEN_FILE_LIMIT, so 10 until the user stores a value.
     */
    val openFileLimitFlow: Flow<Int> = flowOf(OPEN_FILE_LIMIT) { it ?: DEFAULT_OPEN_FILE_LIMIT }
    suspend fun setOpenFileLimit(value: Int) = set(OPEN_FILE_LIMIT, value)

    /**
     * Stored as the enum's Int value, not its ordinal or name.
     */
    val hostSortTypeFlow: Flow<HostSortType> = flowOf(HOST_SORT_TYPE) { HostSortType.from(it) }
    suspend fun setHostSortType(value: HostSortType) = set(HOST_SORT_TYPE, value.value)

    /**
     * convert receives null for an unset key. store.data emits on a change to any key, so
     * distinctUntilChanged drops the repeats: changing the theme does not make languageFlow emit
     * again.
     */
    private fun <T, R> flowOf(key: Preferences.Key<T>, convert: (T?) -> R): Flow<R> =
        store.data.map { convert(it[key]) }.distinctUntilChanged()

    /**
     * edit is an atomic read-modify-write that suspends until the new preferences are persisted.
     */
    private suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }

    /**
     * These names are the stored keys; renaming one orphans its saved value.
     */
    private companion object {
        val THEME = stringPreferencesKey("theme")
        val LANGUAGE = stringPreferencesKey("language")
        val USE_AS_LOCAL = booleanPreferencesKey("use_as_local")
        val USE_FOREGROUND_SERVICE = booleanPreferencesKey("use_foreground_service")
        val OPEN_FILE_LIMIT = intPreferencesKey("open_file_limit")
        val HOST_SORT_TYPE = intPreferencesKey("host_sort_type")
    }
}
