package com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmenia.android.cifsdocumentsprovider.common.values.DEFAULT_OPEN_FILE_LIMIT
import com.selmenia.android.cifsdocumentsprovider.common.values.Language
import com.selmenia.android.cifsdocumentsprovider.common.values.ThemeType
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.KnownHost
import com.selmenia.android.cifsdocumentsprovider.domain.repository.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The app's settings and the known SSH hosts. */
class SettingsViewModel(private val appRepository: AppRepository) : ViewModel() {
    val theme = appRepository.themeFlow.state(ThemeType.default)
    val language = appRepository.languageFlow.state(Language.default)
    val useAsLocal = appRepository.useAsLocalFlow.state(false)
    val useForegroundService = appRepository.useForegroundServiceFlow.state(false)
    val openFileLimit = appRepository.openFileLimitFlow.state(DEFAULT_OPEN_FILE_LIMIT)

    private val _knownHosts = MutableStateFlow<List<KnownHost>>(emptyList())
    val knownHosts: StateFlow<List<KnownHost>> = _knownHosts.asStateFlow()

    init {
        loadKnownHosts()
    }

    fun setTheme(value: ThemeType) = launch { appRepository.setTheme(value) }
    fun setLanguage(value: Language) = launch { appRepository.setLanguage(value) }
    fun setUseAsLocal(value: Boolean) = launch { appRepository.setUseAsLocal(value) }
    fun setUseForegroundService(value: Boolean) = launch { appRepository.setUseForegroundService(value) }
    fun setOpenFileLimit(value: Int) = launch { appRepository.setOpenFileLimit(value) }

    fun deleteKnownHost(knownHost: KnownHost) = loadKnownHosts { appRepository.deleteKnownHost(knownHost) }

    private fun loadKnownHosts(before: () -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            before()
            _knownHosts.value = appRepository.getKnownHosts()
        }
    }

    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    private fun <T> Flow<T>.state(initial: T) = stateIn(viewModelScope, SharingStarted.Eagerly, initial)
}
