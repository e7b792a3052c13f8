/*
 * Runs one parameterised test once per client kind: the three SMB clients, FTP in passive and
 * active mode, explicit and implicit FTPS, and SFTP with key login. Each run gets a client for the
 * connection's storage type from the app's StorageClientManager. It then creates a folder, writes
 * a file in two chunks through a file descriptor callback, reads it back, renames, copies and
 * deletes, checking names, sizes and contents on the way. The write and read helpers open
 * descriptors in W or R mode and call onRelease when done. graph is shared with StorageErrorTest.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage

import com.selmenia.android.cifsdocumentsprovider.App
import com.selmenia.android.cifsdocumentsprovider.common.values.FtpMode
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.AccessMode
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageClient
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageConnection
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One round trip through StorageClientManager per storage type (and FTP mode / FTPS kind) against the local servers. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class StorageClientTest(private val name: String, private val connection: () -> StorageConnection) {

    @Test
    fun listsCreatesWritesReadsRenamesDeletes() = runBlocking {
        val manager = graph.storageClientManager.get()
        // The client is chosen by the connection's storage type; the connection itself goes into
        // each StorageAccess.
        val client = manager.getClient(connection().storage)
        val root = StorageAccess(connection())
        val folder = root.child("test-$name")
        // Removes any folder left from an earlier run, ignoring the error when none exists, so
        // createDirectory starts clean.
        runCatching { client.deleteFile(folder) }

        assertEquals("test-$name", client.createDirectory(folder).name)
        assert(client.getChildren(root).any { it.name == "test-$name" && it.isDirectory })
        val file = folder.child("a.txt")
        client.createFile(file)
        // Worked case: "hello" is 5 bytes, written as "he" at offset 0 and then "llo" at offset 2,
        // so writes at a non-zero offset are exercised; the size check below expects 5.
        client.write(file, "hello")
        assertEquals("hello", client.read(file))
        assertEquals(5, client.getFile(file).size)

        // The "%" in the new name checks that the renamed path equals the child path built the
        // normal way, without any escaping.
        val renamed = client.renameFile(file, "b%.txt")
        assertEquals(folder.child("b%.txt").path, renamed.path)
        client.copyFile(folder.child("b%.txt"), folder.child("c.txt"))
        assertEquals(listOf("b%.txt", "c.txt"), client.getChildren(folder).map { it.name }.sorted())
        assertEquals("hello", client.read(folder.child("c.txt")))

        // The folder is deleted while it still holds files. Afterwards getFile must throw
        // StorageException.NotFound, and reaching fail() means it did not.
        client.deleteFile(folder)
        try {
            client.getFile(folder)
            fail()
        } catch (_: StorageException.NotFound) {
        }
    }

    private suspend fun StorageClient.write(access: StorageAccess, text: String) {
        val bytes = text.toByteArray()
        getFileDescriptor(access, AccessMode.W).apply {
            onWrite(0, 2, bytes)
            // The second chunk is bytes 2 to the end, written at offset 2, so together the chunks
            // cover the text exactly once.
            onWrite(2, bytes.size - 2, bytes.copyOfRange(2, bytes.size))
            onRelease()
        }
    }

    private suspend fun StorageClient.read(access: StorageAccess): String {
        val callback = getFileDescriptor(access, AccessMode.R)
        // The buffer is sized from the descriptor's reported size, and only the count of bytes
        // onRead returns is decoded.
        val buffer = ByteArray(callback.onGetSize().toInt())
        val count = callback.onRead(0, buffer.size, buffer)
        callback.onRelease()
        return buffer.decodeToString(0, count)
    }

    companion object {
        /**
         * Looked up through RuntimeEnvironment each time it is read, so it always uses the
         * application of the test that is running.
         */
        val graph get() = (RuntimeEnvironment.getApplication() as App).graph

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun parameters(): List<Array<Any>> = listOf<Pair<String, () -> StorageConnection>>(
            "jcifs" to { TestServers.smb(StorageType.JCIFS) },
            "jcifs-legacy" to { TestServers.smb(StorageType.JCIFS_LEGACY) },
            "smbj" to { TestServers.smb(StorageType.SMBJ) },
            "ftp" to { TestServers.ftp(StorageType.APACHE_FTP) },
            "ftp-active" to { TestServers.ftp(StorageType.APACHE_FTP, mode = FtpMode.ACTIVE) },
            "ftps" to { TestServers.ftp(StorageType.APACHE_FTPS) },
            "ftps-implicit" to { TestServers.ftp(StorageType.APACHE_FTPS, implicit = true) },
            "sftp" to { TestServers.sftp(password = null, keyData = TestServers.sftpKey) },
        ).map { arrayOf(it.first, it.second) }
    }
}
