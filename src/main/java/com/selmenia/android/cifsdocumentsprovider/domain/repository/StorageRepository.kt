package com.selmenia.android.cifsdocumentsprovider.domain.repository

import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract.Document
import android.webkit.MimeTypeMap
import com.selmenia.android.cifsdocumentsprovider.data.db.ConnectionSettingDao
import com.selmenia.android.cifsdocumentsprovider.data.preference.AppPreferencesDataStore
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.AccessMode
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageFile
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.StorageClientManager
import com.selmenia.android.cifsdocumentsprovider.domain.model.RemoteConnection
import com.selmenia.android.cifsdocumentsprovider.domain.model.toModel
import com.selmenia.android.cifsdocumentsprovider.domain.model.toStorageConnection
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** A document of the provider: its ID is `<connection id>/<path>`, the connection's folder being `<connection id>/`. */
data class RemoteDocument(val connection: RemoteConnection, val file: StorageFile) {
    /**
     * The root is the empty path, so its ID is "<id>/", matching RemoteConnection.providerUri.
     */
    val documentId: String get() = "${connection.id}/${file.path}"
    val isRoot: Boolean get() = file.path.isEmpty()
    /**
     * For a file, fileMimeType reads the extension case-insensitively: "Photo.JPG" is looked up as
     * "jpg". A name without a dot gives "", which falls back to application/octet-stream.
     */
    val mimeType: String get() = if (file.isDirectory) Document.MIME_TYPE_DIR else fileMimeType(file.name)
}

/** The MIME type of a file named [name], by its extension. */
fun fileMimeType(name: String): String =
    MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', "").lowercase())
        ?: "application/octet-stream"

/** The documents provider's storage: the saved connections as roots, their files by document ID. */
class StorageRepository(
    private val storageClientManager: StorageClientManager,
    private val appPreferences: AppPreferencesDataStore,
    private val connectionSettingDao: ConnectionSettingDao,
    private val dispatcher: CoroutineDispatcher,
) {
    /** Emits on every change of the saved connections. */
    val connectionsChanged: Flow<*> = connectionSettingDao.getList()

    private val openFileNames = MutableStateFlow(emptyList<String>())

    /** Names of the files open through [openFile]. */
    val openFiles: StateFlow<List<String>> = openFileNames

    suspend fun getConnections(): List<RemoteConnection> = connectionSettingDao.getEntityList().map { it.toModel() }

    suspend fun useAsLocal(): Boolean = appPreferences.useAsLocalFlow.first()

    suspend fun useForegroundService(): Boolean = appPreferences.useForegroundServiceFlow.first()

    /**
     * The root is built from the connection name without a server call.
     */
    suspend fun getDocument(documentId: String): RemoteDocument = io(documentId) { connection, access ->
        val file = if (access.path.isEmpty()) StorageFile(connection.name, "", 0, 0, true) else client(connection).getFile(access)
        RemoteDocument(connection, file)
    }

    suspend fun getChildren(documentId: String): List<RemoteDocument> = io(documentId) { connection, access ->
        client(connection).getChildren(access).map { RemoteDocument(connection, it) }
    }

    /**
     * Creates a folder ([Document.MIME_TYPE_DIR]) or an empty file named [name] in [parentId]; the ID of the new document.
     * With the connection's extension option, a file name without one gets the extension of [mimeType].
     */
    suspend fun createDocument(parentId: String, mimeType: String, name: String): String = io(parentId, write = true) { connection, access ->
        val client = client(connection)
        // The extension is added only with the option on, no '.' in the name, and a type
        // MimeTypeMap knows. So "notes" with text/plain becomes "notes.txt".
        val file = if (mimeType == Document.MIME_TYPE_DIR) client.createDirectory(access.child(name)) else {
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                ?.takeIf { connection.optionAddExtension && '.' !in name }
            client.createFile(access.child(if (extension != null) "$name.$extension" else name))
        }
        RemoteDocument(connection, file).documentId
    }

    /** Renames the document; its new ID. */
    suspend fun renameDocument(documentId: String, name: String): String = io(documentId, write = true) { connection, access ->
        RemoteDocument(connection, client(connection).renameFile(access, name)).documentId
    }

    /** Moves the document into [targetParentId] on the same connection; its new ID. */
    suspend fun moveDocument(documentId: String, targetParentId: String): String =
        transfer(documentId, targetParentId, write = true) { connection, source, target ->
            client(connection).moveFile(source, target)
        }

    /** Copies the file into [targetParentId] on the same connection; the copy's ID. */
    suspend fun copyDocument(documentId: String, targetParentId: String): String =
        transfer(documentId, targetParentId, write = false) { connection, source, target ->
            client(connection).copyFile(source, target)
        }

    /**
     * deleteFile runs only after access() has refused a read only connection.
     */
    suspend fun deleteDocument(documentId: String) = io(documentId, write = true) { connection, access ->
        client(connection).deleteFile(access)
    }

    /**
     * A file descriptor over the file, written anew in [AccessMode.W]; the file counts among [openFiles] until
     * closed. Refused on a read only connection for writing, and when the open file limit is reached.
     */
    suspend fun openFile(documentId: String, mode: AccessMode): ParcelFileDescriptor =
        io(documentId, write = mode == AccessMode.W) { connection, access ->
            val name = access.path.substringAfterLast('/')
            // The limit is read before the lock because first() suspends, and a suspension can't
            // happen inside synchronized.
            val limit = appPreferences.openFileLimitFlow.first()
            // The check and the add share the lock, so two opens can't both pass at limit minus
            // one.
            synchronized(openFileNames) {
                if (openFileNames.value.size >= limit) throw IOException("Open file limit ($limit) reached")
                openFileNames.update { it + name }
            }
            // release may be called by the descriptor's close and by the catch below. The flag
            // removes the name once.
            val released = AtomicBoolean()
            // List minus drops one occurrence, so two open files of the same name count
            // separately.
            val release = { if (released.compareAndSet(false, true)) openFileNames.update { it - name } }
            try {
                storageClientManager.openFileDescriptor(access, mode, connection.optionSafeTransfer, release)
            } catch (e: Exception) {
                release()
                throw e
            }
        }

    /**
     * The target is always checked for writing; the source only when write is set (a move).
     */
    private suspend fun transfer(
        documentId: String,
        targetParentId: String,
        write: Boolean,
        block: suspend (RemoteConnection, StorageAccess, StorageAccess) -> StorageFile,
    ): String = io(documentId, write) { connection, source ->
        val (targetConnection, target) = access(targetParentId, write = true)
        // Client moves and copies work within one server, so other connections are refused.
        if (targetConnection.id != connection.id) throw IOException("Not on the same connection: $targetParentId")
        val name = source.path.substringAfterLast('/')
        RemoteDocument(connection, block(connection, source, target.child(name))).documentId
    }

    /** Runs [block] on the dispatcher with the document's connection and access; [write] refuses a read only connection. */
    private suspend fun <T> io(
        documentId: String,
        write: Boolean = false,
        block: suspend (RemoteConnection, StorageAccess) -> T,
    ): T = withContext(dispatcher) {
        // This lookup reads the database, so it also runs on the dispatcher.
        val (connection, access) = access(documentId, write)
        block(connection, access)
    }

    /**
     * "nas/docs/a.txt" gives connection "nas" and path "docs/a.txt". "nas" with no '/' gives path
     * "", the root. An unknown connection is FileNotFoundException.
     */
    private suspend fun access(documentId: String, write: Boolean): Pair<RemoteConnection, StorageAccess> {
        val connection = connectionSettingDao.getEntity(documentId.substringBefore('/'))?.toModel()
            ?: throw FileNotFoundException(documentId)
        if (write && connection.optionReadOnly) throw IOException("${connection.name} is read only")
        return connection to StorageAccess(connection.toStorageConnection(), documentId.substringAfter('/', ""))
    }

    private fun client(connection: RemoteConnection) = storageClientManager.getClient(connection.storage)
}
