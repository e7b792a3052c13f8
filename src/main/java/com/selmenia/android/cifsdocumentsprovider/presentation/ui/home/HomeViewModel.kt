package com.selmenia.android.cifsdocumentsprovider.presentation.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmenia.android.cifsdocumentsprovider.domain.repository.EditRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/** The saved connections shown on Home. */
class HomeViewModel(editRepository: EditRepository) : ViewModel() {
    val connections = editRepository.connectionListFlow.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
