/*
 * Talks SMB to a server through jcifs-ng, limited to SMB2/3 or to SMB1 depending on legacy. Each
 * operation builds an SmbFile URL from the connection's host, port and full path, using a
 * CIFSContext that is made once for each distinct connection and then cached. Every public method
 * runs its blocking work through call, which moves it to the IO dispatcher and maps jcifs-ng
 * failures to StorageException. A file descriptor wraps one random-access handle in
 * StorageProxyCallback, which closes the handle when the descriptor is released.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.jcifsng

import android.os.ProxyFileDescriptorCallback
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.AccessMode
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageClient
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageConnection
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageException
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageFile
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageProxyCallback
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.io
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import jcifs.CIFSContext
import jcifs.config.PropertyConfiguration
import jcifs.context.BaseContext
import jcifs.smb.NtStatus
import jcifs.smb.NtlmPasswordAuthenticator
import jcifs.smb.SmbAuthException
import jcifs.smb.SmbException
import jcifs.smb.SmbFile

/** SMB through jcifs-ng: SMB2/3 ([legacy] false, storage type JCIFS) or SMB1 only (JCIFS_LEGACY). */
class JCifsClient(private val legacy: Boolean) : StorageClient {
    /**
     * Keyed by the Cifs data class, so connections equal in every field share one context and its
     * credentials, while a connection that differs in any field, such as the password, gets a
     * context of its own.
     */
    private val contexts = ConcurrentHashMap<StorageConnection.Cifs, CIFSContext>()

    /**
     * On a ConcurrentHashMap, Kotlin's getOrPut may run this builder in two threads at once, but
     * only one result is stored for the key.
     */
    private fun context(connection: StorageConnection.Cifs): CIFSContext = contexts.getOrPut(connection) {
        val properties = Properties().apply {
            // With legacy, the minimum and maximum are both SMB1; otherwise any dialect from
            // SMB202 to SMB311 may be negotiated.
            setProperty("jcifs.smb.client.minVersion", if (legacy) "SMB1" else "SMB202")
            setProperty("jcifs.smb.client.maxVersion", if (legacy) "SMB1" else "SMB311")
            setProperty("jcifs.resolveOrder", "DNS")
            // The property disables DFS, so it is the inverse of enableDfs: enableDfs false gives
            // "true".
            setProperty("jcifs.smb.client.dfs.disabled", (!connection.enableDfs).toString())
        }
        val base = BaseContext(PropertyConfiguration(properties))
        // Both branches return a new context that wraps base with the credentials; that context is
        // what the map stores.
        if (connection.anonymous) {
            base.withAnonymousCredentials()
        } else {
            base.withCredentials(NtlmPasswordAuthenticator(connection.domain, connection.user, connection.password))
        }
    }

    /** jcifs-ng needs a trailing `/` on folder URLs. */
    private fun smbFile(access: StorageAccess, isDirectory: Boolean? = null): SmbFile {
        val connection = access.connection as StorageConnection.Cifs
        val url = "smb://${connection.host}:${connection.portOrDefault}/${access.fullPath}"
        val file = SmbFile(url, context(connection))
        // A null isDirectory asks the server through file.isDirectory, while true or false skips
        // that round trip; a folder URL is rebuilt with a trailing slash on the same context.
        return if (!url.endsWith("/") && (isDirectory ?: file.isDirectory)) SmbFile("$url/", file.context) else file
    }

    /**
     * SmbFile names folders with a trailing slash, so it is trimmed; folders report size 0 instead
     * of length().
     */
    private fun SmbFile.toStorageFile(access: StorageAccess) = StorageFile(
        name = name.trimEnd('/'),
        path = access.path.trim('/'),
        size = if (isDirectory) 0 else length(),
        lastModified = lastModified(),
        isDirectory = isDirectory,
    )

    /**
     * io returns a StorageException unchanged, so a NotFound thrown inside block reaches the
     * caller as it is.
     */
    private suspend fun <T> call(block: () -> T): T = io(::map, block)

    /**
     * Returning null lets toStorageException go on down the cause chain to the shared network
     * checks and finally to Failed.
     */
    private fun map(e: Throwable): StorageException? = when {
        e is SmbAuthException -> StorageException.WrongCredentials(e)
        e is SmbException && e.ntStatus in notFound -> StorageException.NotFound(e.message.orEmpty(), e)
        else -> null
    }

    override suspend fun getFile(access: StorageAccess): StorageFile = call {
        val file = smbFile(access)
        if (!file.exists()) throw StorageException.NotFound(access.fullPath)
        file.toStorageFile(access)
    }

    override suspend fun getChildren(access: StorageAccess): List<StorageFile> = call {
        // Each child name loses its trailing slash before it becomes a path: access path "docs"
        // and child "pics/" give "docs/pics".
        smbFile(access, isDirectory = true).listFiles().map { it.toStorageFile(access.child(it.name.trimEnd('/'))) }
    }

    override suspend fun createDirectory(access: StorageAccess): StorageFile = call {
        smbFile(access, isDirectory = true).apply { mkdir() }.toStorageFile(access)
    }

    override suspend fun createFile(access: StorageAccess): StorageFile = call {
        smbFile(access, isDirectory = false).apply { createNewFile() }.toStorageFile(access)
    }

    /**
     * A rename is a move to a sibling: "docs/a.txt" renamed to "b.txt" targets "docs/b.txt".
     */
    override suspend fun renameFile(access: StorageAccess, newName: String): StorageFile =
        moveFile(access, access.parent().child(newName))

    override suspend fun moveFile(source: StorageAccess, target: StorageAccess): StorageFile = call {
        val file = smbFile(source)
        // The target does not exist yet, so it takes the source's isDirectory to get the trailing
        // slash a folder URL needs.
        val targetFile = smbFile(target, file.isDirectory)
        file.renameTo(targetFile)
        // A fresh SmbFile reads the attributes of the item at its new place.
        smbFile(target, file.isDirectory).toStorageFile(target)
    }

    override suspend fun copyFile(source: StorageAccess, target: StorageAccess): StorageFile = call {
        val targetFile = smbFile(target, isDirectory = false)
        smbFile(source, isDirectory = false).copyTo(targetFile)
        targetFile.toStorageFile(target)
    }

    override suspend fun deleteFile(access: StorageAccess) = call {
        smbFile(access).delete()
    }

    override suspend fun getFileDescriptor(
        access: StorageAccess,
        mode: AccessMode,
        onFileRelease: () -> Unit,
    ): ProxyFileDescriptorCallback = call {
        // W mode needs "rw", since jcifs-ng's random access has no write-only mode.
        val file = smbFile(access, isDirectory = false).openRandomAccess(if (mode == AccessMode.R) "r" else "rw")
        // Truncates the file, because W means the whole file is written anew.
        if (mode == AccessMode.W) file.setLength(0)
        StorageProxyCallback(
            size = { file.length() },
            read = { position, buffer, offset, length -> file.seek(position); file.read(buffer, offset, length) },
            write = { position, buffer, length -> file.seek(position); file.write(buffer, 0, length) },
            close = { file.close() },
            onFileRelease = onFileRelease,
        )
    }

    private companion object {
        /**
         * NT statuses that map treats as StorageException.NotFound.
         */
        val notFound = setOf(
            NtStatus.NT_STATUS_OBJECT_NAME_NOT_FOUND,
            NtStatus.NT_STATUS_OBJECT_PATH_NOT_FOUND,
            NtStatus.NT_STATUS_BAD_NETWORK_NAME,
            NtStatus.NT_STATUS_NO_SUCH_FILE,
        )
    }
}
