/*
 * Robolectric tests of how the storage clients report failures. Each test runs checkAccess (or
 * getFile) against the local test servers through the app's StorageClientManager and checks the
 * StorageException kind in the result: wrong credentials, unreachable host, missing path, and an
 * unknown or changed SSH host key. check wraps the suspend call in runBlocking, and failure
 * expects a ConnectionResult.Failure and returns its cause. The host key test rewrites the
 * known_hosts file and then builds a fresh manager before its last check.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage

import com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.data.storage.TestServers.ftp
import com.selmenia.android.cifsdocumentsprovider.data.storage.TestServers.sftp
import com.selmenia.android.cifsdocumentsprovider.data.storage.TestServers.smb
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageConnection
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageException
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.StorageClientManager
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageErrorTest {
    /**
     * A var, because the host key test replaces it with a manager built after the known_hosts file
     * was rewritten.
     */
    private var manager = StorageClientTest.graph.storageClientManager.get()

    private fun check(connection: StorageConnection, path: String = "") = runBlocking {
        manager.getClient(connection.storage).checkAccess(StorageAccess(connection, path))
    }

    /**
     * The cast throws if the result is not a Failure, so a Success or Warning also fails the
     * calling test.
     */
    private fun failure(connection: StorageConnection, path: String = "") =
        (check(connection, path) as ConnectionResult.Failure).cause

    @Test
    fun wrongPassword() {
        // Each connection is correct except for the password "bad", so each must fail with
        // WrongCredentials rather than another error.
        listOf(smb(StorageType.JCIFS, "bad"), smb(StorageType.SMBJ, "bad"), ftp(StorageType.APACHE_FTP, "bad"), sftp("bad"))
            .forEach { assertTrue("$it", failure(it) is StorageException.WrongCredentials) }
    }

    @Test
    fun closedPort() {
        // One port with no listener is used for all four protocols, and each must report
        // HostUnreachable.
        val port = TestServers.closedPort()
        listOf(smb(StorageType.JCIFS, port = port), smb(StorageType.SMBJ, port = port), ftp(StorageType.APACHE_FTP, port = port), sftp(port = port))
            .forEach { assertTrue("$it", failure(it) is StorageException.HostUnreachable) }
    }

    @Test
    fun missingFile() {
        // A missing path is checked two ways: checkAccess must put NotFound in its Failure result,
        // and getFile must throw NotFound.
        listOf(smb(StorageType.JCIFS), smb(StorageType.SMBJ), ftp(StorageType.APACHE_FTP), sftp()).forEach {
            assertTrue("$it", failure(it, "missing") is StorageException.NotFound)
            val result = runCatching { runBlocking { manager.getClient(it.storage).getFile(StorageAccess(it, "missing.txt")) } }
            assertTrue("$it", result.exceptionOrNull() is StorageException.NotFound)
        }
    }

    @Test
    fun sftpHostKeyIsCheckedAgainstKnownHosts() {
        val keys = StorageClientTest.graph.sshKeyManager.get()
        val strict = sftp(ignoreKnownHosts = false)
        // With host key checking on and no known_hosts entry, the result is a Warning, not a
        // Failure, whose cause is SshHostKeyUnknown.
        val unknown = check(strict) as ConnectionResult.Warning
        assertTrue(unknown.cause is StorageException.SshHostKeyUnknown)

        // trusting the host: one connection that ignores known hosts adds its key
        assertEquals(ConnectionResult.Success, check(sftp(ignoreKnownHosts = true)))
        val host = keys.getKnownHosts().single()
        assertEquals("[127.0.0.1]:${TestServers.sftpPort}", host.host)
        // The same strict connection that gave a Warning at first now succeeds against the
        // recorded key.
        assertEquals(ConnectionResult.Success, check(strict))

        // Decodes the stored key and adds 1 to its last byte. toByte wraps 127 to -128, so the
        // byte always ends up different. The key still decodes but no longer matches the server.
        val otherKey = Base64.getDecoder().decode(host.key).apply { this[lastIndex] = (this[lastIndex] + 1).toByte() }
        File(keys.knownHostPath).writeText("${host.host} ${host.type} ${Base64.getEncoder().encodeToString(otherKey)}\n")
        // Built from the same document, file descriptor and SSH key managers as the app's own
        // manager, so the next check uses clients created after the file was rewritten.
        manager = with(StorageClientTest.graph) { StorageClientManager(documentFileManager.get(), fileDescriptorManager.get(), keys) }
        assertTrue(failure(strict) is StorageException.SshHostKeyChanged)
    }
}
