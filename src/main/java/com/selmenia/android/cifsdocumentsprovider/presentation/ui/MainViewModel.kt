package com.selmenia.android.cifsdocumentsprovider.presentation.ui

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmenia.android.cifsdocumentsprovider.common.values.ThemeType
import com.selmenia.android.cifsdocumentsprovider.domain.repository.AppRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.SendRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

/** The activity's own state: files other apps share wait here for the destination folder the user picks. */
class MainViewModel(
    private val appRepository: AppRepository,
    private val sendRepository: SendRepository,
) : ViewModel() {
    val theme: StateFlow<ThemeType> = appRepository.themeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, ThemeType.default)
    val language = appRepository.languageFlow

    private var shared: List<Uri> = emptyList()
    private val _sendStarted = Channel<Unit>(Channel.CONFLATED)

    /** Emits when a send started: the Send screen opens. */
    val sendStarted: Flow<Unit> = _sendStarted.receiveAsFlow()

    /** Other apps shared [uris]; they are sent once [pickDestination] gives a folder. */
    fun share(uris: List<Uri>) {
        shared = uris
    }

    /** The folder tree the user picked for the shared files, or null if the picker was cancelled. */
    fun pickDestination(treeUri: Uri?) {
        val uris = shared.also { shared = emptyList() }
        if (treeUri == null || uris.isEmpty()) return
        sendRepository.send(uris, treeUri)
        _sendStarted.trySend(Unit)
    }
}
