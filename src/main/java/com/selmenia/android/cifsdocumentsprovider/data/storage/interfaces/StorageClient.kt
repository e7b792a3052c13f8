package com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces

import android.os.ProxyFileDescriptorCallback
import com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A client of one storage type. Every operation runs on the IO dispatcher and throws a [StorageException].
 * Targets of [moveFile] and [copyFile] are on the same connection's server.
 */
interface StorageClient {
    /** The file or folder at [access]; [StorageException.NotFound] if there is none. */
    suspend fun getFile(access: StorageAccess): StorageFile

    /** The children of the folder at [access]. */
    suspend fun getChildren(access: StorageAccess): List<StorageFile>

    suspend fun createDirectory(access: StorageAccess): StorageFile

    /** Creates an empty file. */
    suspend fun createFile(access: StorageAccess): StorageFile

    /** Renames within the same folder. */
    suspend fun renameFile(access: StorageAccess, newName: String): StorageFile

    /**
     * Moves to [target]. Both clients' renameFile is this call with the target in the source's
     * parent folder.
     */
    suspend fun moveFile(source: StorageAccess, target: StorageAccess): StorageFile

    /** Copies a file (not a folder). */
    suspend fun copyFile(source: StorageAccess, target: StorageAccess): StorageFile

    /** Deletes a file, or a folder with its content. */
    suspend fun deleteFile(access: StorageAccess)

    /**
     * A proxy file callback over the file at [access] for FileDescriptorManager;
     * [onFileRelease] runs after the remote file is closed.
     */
    suspend fun getFileDescriptor(
        access: StorageAccess,
        mode: AccessMode,
        onFileRelease: () -> Unit = {},
    ): ProxyFileDescriptorCallback

    /**
     * Lists the folder at [access]: [ConnectionResult.Success], [ConnectionResult.Warning] with
     * [StorageException.SshHostKeyUnknown] (the user may trust the host), or [ConnectionResult.Failure]
     * with the [StorageException].
     */
    suspend fun checkAccess(access: StorageAccess): ConnectionResult = try {
        // Listing is the whole check: it needs the host, the credentials and the folder to all
        // work.
        getChildren(access)
        ConnectionResult.Success
    } catch (e: StorageException.SshHostKeyUnknown) {
        // This catch must stay above the StorageException one. SshHostKeyUnknown is a
        // StorageException, so otherwise it would end as a Failure.
        ConnectionResult.Warning(e)
    } catch (e: StorageException) {
        ConnectionResult.Failure(e)
    }
}

/** Runs a blocking storage call on the IO dispatcher, turning its failure into a [StorageException]. */
internal suspend fun <T> io(toStorageException: (Throwable) -> StorageException?, block: () -> T): T =
    withContext(Dispatchers.IO) {
        // Only Exception is caught, so an Error passes through unmapped.
        try {
            block()
        } catch (e: Exception) {
            throw e.toStorageException(toStorageException)
        }
    }

/** Maps [this] with the client's [map] first, then the network failures every client shares. */
internal fun Throwable.toStorageException(map: (Throwable) -> StorageException? = { null }): StorageException {
    // Failures already mapped, such as a NotFound thrown inside a block, pass through unchanged.
    if (this is StorageException) return this
    // Walks the cause chain, outermost first. At each level the client's map wins over the shared
    // network check, and the first hit ends the walk. The result always wraps this, not the
    // matched cause.
    generateSequence(this) { it.cause }.forEach { e ->
        map(e)?.let { return it }
        if (e is ConnectException || e is UnknownHostException || e is NoRouteToHostException ||
            e is SocketTimeoutException
        ) return StorageException.HostUnreachable(this)
    }
    // Nothing in the chain matched.
    return StorageException.Failed(this)
}
