package com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces

import com.selmenia.android.cifsdocumentsprovider.common.values.DEFAULT_ENCODING
import com.selmenia.android.cifsdocumentsprovider.common.values.FtpMode
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import java.io.IOException

/**
 * Settings a client needs to reach a storage. [folder] is the connection's base folder
 * (for SMB it starts with the share: `share/sub`); [port] null means the storage type's default.
 */
sealed class StorageConnection {
    abstract val storage: StorageType
    abstract val host: String
    /**
     * Cifs, Ftp and Sftp are data classes, so two connections with equal settings are equal. The
     * SMB clients key their cached contexts and shares on this equality.
     */
    abstract val port: Int?
    abstract val folder: String
    abstract val user: String?
    abstract val password: String?

    val portOrDefault: Int get() = port ?: storage.defaultPort

    /** SMB through jcifs-ng (JCIFS, JCIFS_LEGACY) or smbj (SMBJ). */
    data class Cifs(
        override val storage: StorageType,
        override val host: String,
        override val port: Int? = null,
        override val folder: String = "",
        override val user: String? = null,
        override val password: String? = null,
        val domain: String? = null,
        val anonymous: Boolean = false,
        val enableDfs: Boolean = false,
    ) : StorageConnection()

    /** FTP and FTPS (APACHE_FTP, APACHE_FTPS). */
    data class Ftp(
        override val storage: StorageType,
        override val host: String,
        override val port: Int? = null,
        override val folder: String = "",
        override val user: String? = null,
        override val password: String? = null,
        val anonymous: Boolean = false,
        val encoding: String = DEFAULT_ENCODING,
        val mode: FtpMode = FtpMode.default,
        val isFtpsImplicit: Boolean = false,
    ) : StorageConnection()

    /**
     * SFTP (APACHE_SFTP). The private key is [keyData] (imported text) or the document [keyFileUri];
     * host keys are checked against SshKeyManager's known_hosts unless [ignoreKnownHosts]
     * (then an unknown host's key is added to it).
     */
    data class Sftp(
        override val storage: StorageType,
        override val host: String,
        override val port: Int? = null,
        override val folder: String = "",
        override val user: String? = null,
        override val password: String? = null,
        val keyFileUri: String? = null,
        val keyData: String? = null,
        val keyPassphrase: String? = null,
        val ignoreKnownHosts: Boolean = false,
    ) : StorageConnection()
}

/** A file or folder of a connection: [path] is relative to the connection's folder, `/`-separated, "" = the folder itself. */
data class StorageAccess(val connection: StorageConnection, val path: String = "") {
    /** Path from the server's root: folder and path joined. */
    val fullPath: String get() = listOf(connection.folder, path).joinToString("/") { it.trim('/') }.trim('/')

    /**
     * Example: path "" with name "a" gives "a" (trimStart drops the leading "/"). Path "/x/" with
     * name "a" gives "x/a".
     */
    fun child(name: String): StorageAccess = copy(path = "${path.trim('/')}/$name".trimStart('/'))

    /**
     * Example: "a/b" gives "a", and "/a/b/" also gives "a". Both "a" and "" give "", the
     * connection's folder.
     */
    fun parent(): StorageAccess = copy(path = path.trim('/').substringBeforeLast('/', ""))
}

/** A remote file or folder; [path] as in [StorageAccess]; [lastModified] in epoch milliseconds. */
data class StorageFile(
    val name: String,
    val path: String,
    val size: Long,
    val lastModified: Long,
    val isDirectory: Boolean,
)

/** How a file descriptor opens a file: [R] reads; [W] writes the file anew (creates or truncates it). */
enum class AccessMode { R, W }

/** Failures of the storage clients, told apart by the check result and the UI messages. */
sealed class StorageException(message: String?, cause: Throwable?) : IOException(message, cause) {
    /**
     * Each subclass takes the cause's message, or null when there is no cause.
     */
    class WrongCredentials(cause: Throwable? = null) : StorageException(cause?.message, cause)
    class HostUnreachable(cause: Throwable? = null) : StorageException(cause?.message, cause)
    /**
     * The message is the path, or the server's message when the failure was mapped from the
     * server's status.
     */
    class NotFound(path: String, cause: Throwable? = null) : StorageException(path, cause)
    /**
     * checkAccess reports this one as a Warning rather than a Failure.
     */
    class SshHostKeyUnknown(cause: Throwable? = null) : StorageException(cause?.message, cause)
    class SshHostKeyChanged(cause: Throwable? = null) : StorageException(cause?.message, cause)
    /** Any other failure. */
    class Failed(cause: Throwable? = null) : StorageException(cause?.message, cause)
}
