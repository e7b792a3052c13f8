package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult
import com.selmenia.android.cifsdocumentsprovider.domain.model.RemoteConnection
import com.selmenia.android.cifsdocumentsprovider.domain.repository.EditRepository
import com.selmenia.android.cifsdocumentsprovider.domain.repository.SaveError
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import java.io.IOException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The connection being edited: route arguments `id` (a saved one, else new) and `host` (a new one's host). */
class EditViewModel(
    savedStateHandle: SavedStateHandle,
    private val editRepository: EditRepository,
) : ViewModel() {
    /** ID of the saved connection being edited; null for a new one. */
    val id: String? = savedStateHandle["id"]
    val isNew = id == null
    private var saved = RemoteConnection(hostname = savedStateHandle.get<String>("host").orEmpty())
    val connection = mutableStateOf(saved)
    var connectionResult by mutableStateOf<ConnectionResult?>(null)
        private set
    var isBusy by mutableStateOf(false)
        private set
    /** Set once saved or deleted: the screen closes. */
    var isFinished by mutableStateOf(false)
        private set
    /** Snackbar messages (string resources). */
    val messages = Channel<Int>(Channel.UNLIMITED)

    val isChanged get() = connection.value != saved

    init {
        if (id != null) busy { editRepository.getConnection(id)?.let { saved = it; connection.value = it } }
    }

    /** Checks the connection; [trustHost] adds an unknown SSH host's key to the known hosts. */
    fun checkConnection(trustHost: Boolean = false) = busy {
        connectionResult = null
        val target = connection.value.let { if (trustHost) it.copy(ignoreKnownHosts = true) else it }
        connectionResult = editRepository.checkConnection(target)
    }

    fun save() = busy {
        when (editRepository.save(connection.value, id)) {
            SaveError.INPUT -> messages.send(R.string.edit_check_save_ng_input_message)
            SaveError.INVALID_ID -> messages.send(R.string.edit_check_save_ng_invalid_id_message)
            SaveError.DUPLICATE_ID -> messages.send(R.string.edit_check_save_ng_duplicate_id_message)
            null -> isFinished = true
        }
    }

    fun delete() = busy {
        id?.let { editRepository.delete(it) }
        isFinished = true
    }

    /** A picked key file: its text imported when [import], else the file used as it is. */
    fun setKeyFile(uri: Uri, import: Boolean) = setKey {
        val key = editRepository.importKey(uri)
        if (import) copy(keyData = key, keyFileUri = null) else copy(keyFileUri = uri.toString(), keyData = null)
    }

    fun importKeyText(text: String) = setKey { copy(keyData = editRepository.importKey(text), keyFileUri = null) }

    private fun setKey(update: suspend RemoteConnection.() -> RemoteConnection) = busy {
        val message = try {
            connection.value = connection.value.update()
            R.string.edit_check_key_ok_messaged
        } catch (e: IOException) {
            R.string.edit_check_key_ng_failed_messaged
        } catch (e: Exception) {
            R.string.edit_check_key_ng_invalid_messaged
        }
        messages.send(message)
    }

    private fun busy(block: suspend () -> Unit) {
        viewModelScope.launch {
            isBusy = true
            try { block() } finally { isBusy = false }
        }
    }
}
