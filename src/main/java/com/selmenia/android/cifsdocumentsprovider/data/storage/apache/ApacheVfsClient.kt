/*
 * Serves StorageClient calls for FTP, FTPS and SFTP through Apache Commons VFS. Each call turns
 * the access into a URI from the connection's scheme, host, port and encoded path, then resolves
 * it with FileSystemOptions built once per connection and cached. The work runs through io, with
 * map turning JSch and VFS errors into StorageException types. For file descriptors, read mode
 * serves random-access reads, while write mode only accepts bytes at the current end of the
 * stream.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.apache

import android.net.Uri
import android.os.ProxyFileDescriptorCallback
import com.jcraft.jsch.JSchChangedHostKeyException
import com.jcraft.jsch.JSchException
import com.jcraft.jsch.JSchUnknownHostKeyException
import com.selmenia.android.cifsdocumentsprovider.common.values.FtpMode
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.AccessMode
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageClient
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageConnection
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageException
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageFile
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageProxyCallback
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.io
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.DocumentFileManager
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.SshKeyManager
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import org.apache.commons.vfs2.FileObject
import org.apache.commons.vfs2.FileSystemException
import org.apache.commons.vfs2.FileSystemOptions
import org.apache.commons.vfs2.Selectors
import org.apache.commons.vfs2.auth.StaticUserAuthenticator
import org.apache.commons.vfs2.impl.DefaultFileSystemConfigBuilder
import org.apache.commons.vfs2.impl.DefaultFileSystemManager
import org.apache.commons.vfs2.provider.ftp.FtpFileProvider
import org.apache.commons.vfs2.provider.ftp.FtpFileSystemConfigBuilder
import org.apache.commons.vfs2.provider.ftps.FtpsDataChannelProtectionLevel
import org.apache.commons.vfs2.provider.ftps.FtpsFileProvider
import org.apache.commons.vfs2.provider.ftps.FtpsFileSystemConfigBuilder
import org.apache.commons.vfs2.provider.ftps.FtpsMode
import org.apache.commons.vfs2.provider.sftp.BytesIdentityInfo
import org.apache.commons.vfs2.provider.sftp.SftpFileProvider
import org.apache.commons.vfs2.provider.sftp.SftpFileSystemConfigBuilder
import org.apache.commons.vfs2.provider.UriParser
import org.apache.commons.vfs2.util.RandomAccessMode

/** FTP, FTPS and SFTP through Apache Commons VFS (storage types APACHE_FTP, APACHE_FTPS, APACHE_SFTP). */
class ApacheVfsClient(
    private val documentFileManager: DocumentFileManager,
    private val sshKeyManager: SshKeyManager,
) : StorageClient {
    /**
     * Only the ftp, ftps and sftp schemes are registered, matching ProtocolType.scheme; init must
     * follow addProvider, and resolving an smb URI here fails.
     */
    private val manager = DefaultFileSystemManager().apply {
        addProvider("ftp", FtpFileProvider())
        addProvider("ftps", FtpsFileProvider())
        addProvider("sftp", SftpFileProvider())
        init()
    }
    /**
     * Keyed by the StorageConnection value, so reuse depends on its equals and hashCode; an edited
     * connection that compares unequal gets fresh options.
     */
    private val options = ConcurrentHashMap<StorageConnection, FileSystemOptions>()

    /**
     * Runs only on the first use of a connection, so a key read from keyFileUri is read once and
     * then cached with the options.
     */
    private fun options(connection: StorageConnection): FileSystemOptions = options.getOrPut(connection) {
        val options = FileSystemOptions()
        // Only FTP connections can be anonymous, and they then log in as "anonymous" with an empty
        // password whatever credentials are saved.
        val anonymous = connection is StorageConnection.Ftp && connection.anonymous
        val user = if (anonymous) "anonymous" else connection.user
        val password = if (anonymous) "" else connection.password
        DefaultFileSystemConfigBuilder.getInstance().setUserAuthenticator(options, StaticUserAuthenticator(null, user, password))
        when (connection) {
            is StorageConnection.Ftp -> {
                // FtpsFileSystemConfigBuilder extends the FTP builder, so the passive-mode and
                // encoding calls apply to both, and the is-check below adds the FTPS-only
                // settings.
                val builder = if (connection.storage == StorageType.APACHE_FTPS) FtpsFileSystemConfigBuilder.getInstance() else FtpFileSystemConfigBuilder.getInstance()
                builder.setPassiveMode(options, connection.mode == FtpMode.PASSIVE)
                builder.setControlEncoding(options, connection.encoding)
                if (builder is FtpsFileSystemConfigBuilder) {
                    // PROT level P also encrypts the data channel, not just the control
                    // connection.
                    builder.setFtpsMode(options, if (connection.isFtpsImplicit) FtpsMode.IMPLICIT else FtpsMode.EXPLICIT)
                    builder.setDataChannelProtectionLevel(options, FtpsDataChannelProtectionLevel.P)
                }
            }
            is StorageConnection.Sftp -> SftpFileSystemConfigBuilder.getInstance().run {
                setDisableDetectExecChannel(options, true) // needed with some servers (MINA SSHD hangs)
                // "no" accepts any host key; "yes" rejects hosts missing from the known-hosts
                // file, which surfaces as SshHostKeyUnknown through map.
                setStrictHostKeyChecking(options, if (connection.ignoreKnownHosts) "no" else "yes")
                setKnownHosts(options, File(sshKeyManager.knownHostPath))
                // Imported key data wins over a key file; both end up as raw bytes with an
                // optional passphrase.
                val key = connection.keyData?.toByteArray()
                    ?: connection.keyFileUri?.let { documentFileManager.readBytes(Uri.parse(it)) }
                // always set: without identities VFS reads ~/.ssh
                setIdentityProvider(options, *listOfNotNull(key?.let { BytesIdentityInfo(it, connection.keyPassphrase?.toByteArray()) }).toTypedArray())
            }
            is StorageConnection.Cifs -> throw IllegalArgumentException("Not an FTP or SFTP connection")
        }
        // getOrPut stores this options object under the connection for later calls.
        options
    }

    /**
     * The path is percent-encoded with UriParser so that special characters survive URI parsing;
     * toStorageFile decodes names back with UriParser.decode.
     */
    private fun resolve(access: StorageAccess): FileObject {
        val connection = access.connection
        val uri = "${connection.storage.protocol.scheme}://${connection.host}:${connection.portOrDefault}/${UriParser.encode(access.fullPath)}"
        return manager.resolveFile(uri, options(connection))
    }

    /**
     * Folders report size 0, and a server that cannot give a modification time gives 0 instead of
     * failing the listing.
     */
    private fun FileObject.toStorageFile(access: StorageAccess) = StorageFile(
        name = UriParser.decode(name.baseName),
        path = access.path.trim('/'),
        size = if (isFolder) 0 else content.size,
        lastModified = runCatching { content.lastModifiedTime }.getOrDefault(0),
        isDirectory = isFolder,
    )

    /**
     * map returns null for any error it does not recognise, including StorageException thrown
     * inside the block.
     */
    private suspend fun <T> call(block: () -> T): T = io(::map, block)

    private fun map(e: Throwable): StorageException? = when {
        e is JSchUnknownHostKeyException -> StorageException.SshHostKeyUnknown(e)
        e is JSchChangedHostKeyException -> StorageException.SshHostKeyChanged(e)
        // Matches JSch's authentication failure messages, such as "Auth fail", by their prefix.
        e is JSchException && e.message.orEmpty().startsWith("Auth ") -> StorageException.WrongCredentials(e)
        e is FileSystemException && e.code == "vfs.provider.ftp/login.error" -> StorageException.WrongCredentials(e)
        else -> null
    }

    /**
     * A path that does not exist becomes NotFound, not a file with empty attributes.
     */
    override suspend fun getFile(access: StorageAccess): StorageFile = call {
        val file = resolve(access)
        if (!file.exists()) throw StorageException.NotFound(access.fullPath)
        file.toStorageFile(access)
    }

    override suspend fun getChildren(access: StorageAccess): List<StorageFile> = call {
        val folder = resolve(access)
        if (!folder.exists()) throw StorageException.NotFound(access.fullPath)
        // Each child's access is built from its decoded name, so the child paths match the names
        // shown.
        folder.children.map { it.toStorageFile(access.child(UriParser.decode(it.name.baseName))) }
    }

    override suspend fun createDirectory(access: StorageAccess): StorageFile = call {
        // VFS createFolder also creates missing parent folders and does nothing if the folder
        // already exists; createFile behaves the same for its parents.
        resolve(access).apply { createFolder() }.toStorageFile(access)
    }

    override suspend fun createFile(access: StorageAccess): StorageFile = call {
        resolve(access).apply { createFile() }.toStorageFile(access)
    }

    /**
     * A rename is a move to a sibling of the same parent under the new name.
     */
    override suspend fun renameFile(access: StorageAccess, newName: String): StorageFile =
        moveFile(access, access.parent().child(newName))

    override suspend fun moveFile(source: StorageAccess, target: StorageAccess): StorageFile = call {
        // The target is resolved again after the move so that the result describes the moved file.
        resolve(source).moveTo(resolve(target))
        resolve(target).toStorageFile(target)
    }

    override suspend fun copyFile(source: StorageAccess, target: StorageAccess): StorageFile = call {
        // SELECT_SELF copies only the source itself, not a folder's descendants; copyFrom creates
        // the target, first deleting it if it exists.
        resolve(target).apply { copyFrom(resolve(source), Selectors.SELECT_SELF) }.toStorageFile(target)
    }

    override suspend fun deleteFile(access: StorageAccess) = call {
        val file = resolve(access)
        // deleteAll counts every item removed, so a folder holding two files gives 3; only 0 means
        // nothing was there.
        if (file.deleteAll() == 0) throw StorageException.NotFound(access.fullPath)
    }

    override suspend fun getFileDescriptor(
        access: StorageAccess,
        mode: AccessMode,
        onFileRelease: () -> Unit,
    ): ProxyFileDescriptorCallback = call {
        val file = resolve(access)
        // The size is read once at open, and reads go through one random-access handle.
        if (mode == AccessMode.R) {
            val size = file.content.size
            val content = file.content.getRandomAccessContent(RandomAccessMode.READ)
            // Seeks only when the requested position differs from the file pointer, so sequential
            // reads skip the seek.
            StorageProxyCallback(
                size = { size },
                read = { position, buffer, offset, length ->
                    if (content.filePointer != position) content.seek(position)
                    content.inputStream.read(buffer, offset, length)
                },
                write = { _, _, _ -> throw IOException("Opened for reading") },
                close = { content.close(); file.close() },
                onFileRelease = onFileRelease,
            )
        } else {
            // written is both the next allowed position and the reported size. Example: a write of
            // 4096 bytes at 0, then 100 bytes at 4096, leaves written at 4196, and a later write
            // at 0 throws IOException.
            val output = file.content.outputStream
            var written = 0L
            StorageProxyCallback(
                size = { written },
                read = { _, _, _, _ -> throw IOException("Opened for writing") },
                write = { position, buffer, length ->
                    // FTP and SFTP streams only append
                    if (position != written) throw IOException("Write at $position, expected $written")
                    output.write(buffer, 0, length)
                    written += length
                },
                close = { output.close(); file.close() },
                onFileRelease = onFileRelease,
            )
        }
    }
}
