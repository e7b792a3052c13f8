/*
 * Picks the StorageClient for a storage type, building each client on first use and caching it for
 * that type. openFileDescriptor asks that client to open the remote file, may wrap the result in
 * SequentialProxyCallback, and hands it to FileDescriptorManager to get a descriptor.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.manager

import android.os.ParcelFileDescriptor
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.data.storage.apache.ApacheVfsClient
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.AccessMode
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageClient
import com.selmenia.android.cifsdocumentsprovider.data.storage.jcifsng.JCifsClient
import com.selmenia.android.cifsdocumentsprovider.data.storage.smbj.SmbjClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Gives the client of each storage type, one kept per type. */
class StorageClientManager(
    private val documentFileManager: DocumentFileManager,
    private val fileDescriptorManager: FileDescriptorManager,
    private val sshKeyManager: SshKeyManager,
) {
    /**
     * A plain map, guarded by locking on itself inside getClient.
     */
    private val clients = mutableMapOf<StorageType, StorageClient>()

    /**
     * The lock lets concurrent first calls for one type build only a single client.
     */
    fun getClient(type: StorageType): StorageClient = synchronized(clients) {
        clients.getOrPut(type) {
            when (type) {
                StorageType.JCIFS -> JCifsClient(legacy = false)
                StorageType.JCIFS_LEGACY -> JCifsClient(legacy = true)
                StorageType.SMBJ -> SmbjClient()
                // Each of these three types gets its own ApacheVfsClient instance, built with the
                // same managers.
                StorageType.APACHE_FTP, StorageType.APACHE_FTPS, StorageType.APACHE_SFTP ->
                    ApacheVfsClient(documentFileManager, sshKeyManager)
            }
        }
    }

    /**
     * A file descriptor over the file at [access]; [onFileRelease] runs once it is closed.
     * With [safeTransfer] the remote file is read or written in one sequential pass (see [SequentialProxyCallback]).
     */
    suspend fun openFileDescriptor(
        access: StorageAccess,
        mode: AccessMode,
        safeTransfer: Boolean = false,
        onFileRelease: () -> Unit = {},
    ): ParcelFileDescriptor {
        // The remote file is opened here, before the descriptor exists, so a failure is thrown to
        // the caller as a StorageException.
        val callback = getClient(access.connection.storage).getFileDescriptor(access, mode, onFileRelease)
        // In R mode, SequentialProxyCallback's constructor reads the whole remote file, so it is
        // built on the IO dispatcher.
        return fileDescriptorManager.openProxyFileDescriptor(
            mode,
            if (safeTransfer) withContext(Dispatchers.IO) { SequentialProxyCallback(callback, mode) } else callback,
        )
    }
}
