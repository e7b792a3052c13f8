package com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selmenia.android.cifsdocumentsprovider.domain.model.RemoteConnection
import com.selmenia.android.cifsdocumentsprovider.domain.repository.EditRepository
import kotlinx.coroutines.launch

/** Browses the folders of the connection being edited, from its folder on; paths are from the server's root. */
class FolderViewModel(private val editRepository: EditRepository) : ViewModel() {
    private var connection: RemoteConnection? = null
    var path by mutableStateOf("")
        private set
    var folders by mutableStateOf<List<String>?>(null) // null while loading
        private set
    var error by mutableStateOf<Throwable?>(null)

    /** Starts at [connection]'s folder; later calls (recompositions) keep the current one. */
    fun start(connection: RemoteConnection) {
        if (this.connection != null) return
        this.connection = connection
        open(connection.folder?.trim('/').orEmpty())
    }

    fun openChild(name: String) = open(if (path.isEmpty()) name else "$path/$name")

    fun up() = open(path.substringBeforeLast('/', ""))

    fun reload() = open(path)

    private fun open(path: String) {
        val connection = connection ?: return
        this.path = path
        folders = null
        viewModelScope.launch {
            folders = try {
                editRepository.getFolders(connection, path)
            } catch (e: Exception) {
                error = e
                emptyList()
            }
        }
    }
}
