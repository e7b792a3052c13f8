/*
 * Exposes the app's preference flows and their suspend setters straight from
 * AppPreferencesDataStore, and lists and deletes known SSH hosts through SshKeyManager.
 */
package com.selmenia.android.cifsdocumentsprovider.domain.repository

import com.selmenia.android.cifsdocumentsprovider.common.values.Language
import com.selmenia.android.cifsdocumentsprovider.common.values.ThemeType
import com.selmenia.android.cifsdocumentsprovider.data.db.ConnectionSettingDao
import com.selmenia.android.cifsdocumentsprovider.data.preference.AppPreferencesDataStore
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.KnownHost
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.SshKeyManager

/** The app's settings and the known SSH hosts. */
class AppRepository(
    private val appPreferences: AppPreferencesDataStore,
    private val sshKeyManager: SshKeyManager,
    @Suppress("unused") private val connectionSettingDao: ConnectionSettingDao,
) {
    /**
     * Each setting pairs the data store's own flow with a setter, so collectors see a new value
     * once the store emits it.
     */
    val themeFlow = appPreferences.themeFlow
    suspend fun setTheme(value: ThemeType) = appPreferences.setTheme(value)

    val languageFlow = appPreferences.languageFlow
    suspend fun setLanguage(value: Language) = appPreferences.setLanguage(value)

    val useAsLocalFlow = appPreferences.useAsLocalFlow
    suspend fun setUseAsLocal(value: Boolean) = appPreferences.setUseAsLocal(value)

    val useForegroundServiceFlow = appPreferences.useForegroundServiceFlow
    suspend fun setUseForegroundService(value: Boolean) = appPreferences.setUseForegroundService(value)

    /**
     * StorageRepository.openFile reads the first value of this flow and refuses to open a new file
     * once this many are already open.
     */
    val openFileLimitFlow = appPreferences.openFileLimitFlow
    suspend fun setOpenFileLimit(value: Int) = appPreferences.setOpenFileLimit(value)

    /**
     * Unlike the settings, the known-host calls are plain, not suspend, functions that run on the
     * caller's thread.
     */
    fun getKnownHosts(): List<KnownHost> = sshKeyManager.getKnownHosts()

    fun deleteKnownHost(knownHost: KnownHost) = sshKeyManager.deleteKnownHost(knownHost)
}
