package com.selmenia.android.cifsdocumentsprovider.presentation.ui.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmenia.android.cifsdocumentsprovider.common.values.HostSortType
import com.selmenia.android.cifsdocumentsprovider.data.HostData
import com.selmenia.android.cifsdocumentsprovider.domain.repository.HostRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The Host screen: searches while it lives. [savedStateHandle] holds the route's optional `id` (the connection
 * being edited); where a picked host goes is decided from the back stack.
 */
class HostViewModel(
    @Suppress("unused") savedStateHandle: SavedStateHandle,
    private val hostRepository: HostRepository,
) : ViewModel() {
    val hosts: StateFlow<List<HostData>> =
        hostRepository.hosts.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val sortType: StateFlow<HostSortType> =
        hostRepository.sortType.stateIn(viewModelScope, SharingStarted.Eagerly, HostSortType.default)
    val isSearching: StateFlow<Boolean> = hostRepository.isSearching

    init {
        hostRepository.start()
    }

    fun reload() = hostRepository.start()

    fun setSortType(value: HostSortType) {
        viewModelScope.launch { hostRepository.setSortType(value) }
    }

    override fun onCleared() = hostRepository.stop()
}
