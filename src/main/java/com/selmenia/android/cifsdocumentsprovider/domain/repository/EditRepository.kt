package com.selmenia.android.cifsdocumentsprovider.domain.repository

import android.net.Uri
import com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult
import com.selmenia.android.cifsdocumentsprovider.data.db.ConnectionSettingDao
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.DocumentFileManager
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.SshKeyManager
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.StorageClientManager
import com.selmenia.android.cifsdocumentsprovider.domain.model.RemoteConnection
import com.selmenia.android.cifsdocumentsprovider.domain.model.toEntity
import com.selmenia.android.cifsdocumentsprovider.domain.model.toModel
import com.selmenia.android.cifsdocumentsprovider.domain.model.toStorageConnection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/** Why a connection can't be saved. */
enum class SaveError { INPUT, INVALID_ID, DUPLICATE_ID }

/** Saved connections for the Home, Edit and Folder screens. */
class EditRepository(
    private val storageClientManager: StorageClientManager,
    private val documentFileManager: DocumentFileManager,
    private val sshKeyManager: SshKeyManager,
    private val connectionSettingDao: ConnectionSettingDao,
    private val dispatcher: CoroutineDispatcher,
) {
    /** The saved connections in their order. */
    val connectionListFlow: Flow<List<RemoteConnection>> =
        connectionSettingDao.getList().map { list -> list.map { it.toModel() } }

    suspend fun getConnection(id: String): RemoteConnection? = connectionSettingDao.getEntity(id)?.toModel()

    /**
     * Saves [connection] in place of the one saved as [oldId] (null for a new one), keeping its position.
     * An ID is letters, digits, `.`, `_` and `-` (it goes into the provider's URIs); name and host are required,
     * a port is 1..65535. Returns what stops the save, or null when saved.
     */
    suspend fun save(connection: RemoteConnection, oldId: String?): SaveError? {
        // A blank port counts as no port.
        val port = connection.port?.takeIf { it.isNotBlank() }
        return when {
            // toIntOrNull gives null for text like "abc", and null is outside the range, so
            // non-numeric ports fail here too. So do "0" and "65536".
            connection.name.isBlank() || connection.hostname.isBlank() ||
                (port != null && port.toIntOrNull() !in 1..65535) -> SaveError.INPUT
            // The pattern has no '/', so the provider can split a document ID at its first '/' to
            // find the connection.
            !connection.id.matches(ID_PATTERN) -> SaveError.INVALID_ID
            // Keeping the same ID while editing is not a duplicate.
            connection.id != oldId && getConnection(connection.id) != null -> SaveError.DUPLICATE_ID
            else -> {
                // An edited connection keeps its old position; a new one goes after the last.
                val sortOrder = oldId?.let { connectionSettingDao.getEntity(it)?.sortOrder }
                    ?: (connectionSettingDao.getMaxSortOrder() + 1)
                // A changed ID is a new primary key, so the old row is deleted before the insert,
                // or both would stay listed.
                if (oldId != null && oldId != connection.id) connectionSettingDao.delete(oldId)
                connectionSettingDao.insert(connection.toEntity(sortOrder))
                null
            }
        }
    }

    suspend fun delete(id: String) {
        connectionSettingDao.delete(id)
    }

    /** Lists the connection's folder. */
    suspend fun checkConnection(connection: RemoteConnection): ConnectionResult =
        client(connection).checkAccess(StorageAccess(connection.toStorageConnection()))

    /** Names of the subfolders of [path] (from the server's root) on the connection's server, sorted. */
    suspend fun getFolders(connection: RemoteConnection, path: String): List<String> {
        // The folder is swapped for path, so the listing runs at path instead of the saved folder.
        val access = StorageAccess(connection.copy(folder = path).toStorageConnection())
        // This is a plain String sort, so it is case-sensitive.
        return client(connection).getChildren(access).filter { it.isDirectory }.map { it.name }.sorted()
    }

    /** The text of the private key document [uri]: IOException if it can't be read, else fails if no key. */
    suspend fun importKey(uri: Uri): String = withContext(dispatcher) {
        // Reading is blocking I/O, hence the injected dispatcher. The bytes are decoded as UTF-8.
        sshKeyManager.importKey(documentFileManager.readBytes(uri).decodeToString())
    }

    /** [text] as a private key; fails if it isn't one. */
    suspend fun importKey(text: String): String = withContext(dispatcher) { sshKeyManager.importKey(text) }

    private fun client(connection: RemoteConnection) = storageClientManager.getClient(connection.storage)

    private companion object {
        val ID_PATTERN = Regex("[A-Za-z0-9._-]+")
    }
}
