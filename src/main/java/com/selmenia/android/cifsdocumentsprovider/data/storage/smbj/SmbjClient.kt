/*
 * Talks SMB2/3 to a server through smbj. open splits a full path into a share name and a backslash
 * path inside that share, reusing a connected DiskShare for each connection and share pair, or
 * authenticating a new session. Each public method runs its blocking work through call on the IO
 * dispatcher, with map turning NT status codes into StorageException. After changing something,
 * methods read its details back through info, and file descriptors wrap one open smbj File in
 * StorageProxyCallback.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.smbj

import android.os.ProxyFileDescriptorCallback
import com.hierynomus.msdtyp.AccessMask
import com.hierynomus.mserref.NtStatus
import com.hierynomus.msfscc.FileAttributes
import com.hierynomus.msfscc.fileinformation.FileStandardInformation
import com.hierynomus.mssmb2.SMB2CreateDisposition
import com.hierynomus.mssmb2.SMB2ShareAccess
import com.hierynomus.mssmb2.SMBApiException
import com.hierynomus.smbj.SMBClient
import com.hierynomus.smbj.auth.AuthenticationContext
import com.hierynomus.smbj.share.DiskShare
import com.hierynomus.smbj.share.File
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.AccessMode
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageClient
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageConnection
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageException
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageFile
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageProxyCallback
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.io
import java.util.EnumSet
import java.util.concurrent.ConcurrentHashMap

/** SMB2/3 through smbj (storage type SMBJ). The first folder of a path is the share. */
class SmbjClient : StorageClient {
    /**
     * One SMBClient serves every connection and share.
     */
    private val client = SMBClient()
    /**
     * Keyed by the Cifs data class and the share name, so connections that differ in any field
     * keep separate sessions.
     */
    private val shares = ConcurrentHashMap<Pair<StorageConnection.Cifs, String>, DiskShare>()

    /** The share of [access] and the path within it (`\`-separated). */
    private fun open(access: StorageAccess): Pair<DiskShare, String> {
        val connection = access.connection as StorageConnection.Cifs
        // For example, fullPath "share/sub/a.txt" gives share "share" and path "sub\a.txt";
        // fullPath "share" gives an empty path, meaning the share root.
        val name = access.fullPath.substringBefore('/')
        val key = connection to name
        // A cached share is reused only while it is still connected; otherwise a new session
        // replaces the map entry.
        val share = shares[key]?.takeIf { it.isConnected } ?: run {
            val auth = if (connection.anonymous) {
                AuthenticationContext.guest() // smbj's anonymous fails on SMB3
            } else {
                // A null user or password becomes an empty string.
                AuthenticationContext(connection.user.orEmpty(), connection.password.orEmpty().toCharArray(), connection.domain)
            }
            val session = client.connect(connection.host, connection.portOrDefault).authenticate(auth)
            (session.connectShare(name) as DiskShare).also { shares[key] = it }
        }
        return share to access.fullPath.substringAfter('/', "").replace('/', '\\')
    }

    /**
     * W asks for read and write access, while R or null asks for read only; SMB2ShareAccess.ALL
     * lets other handles open the same file at the same time.
     */
    private fun DiskShare.file(path: String, mode: AccessMode?, disposition: SMB2CreateDisposition): File = openFile(
        path,
        if (mode == AccessMode.W) EnumSet.of(AccessMask.GENERIC_READ, AccessMask.GENERIC_WRITE) else EnumSet.of(AccessMask.GENERIC_READ),
        null,
        SMB2ShareAccess.ALL,
        disposition,
        null,
    )

    /**
     * The name is the last segment of fullPath; size is endOfFile, and lastModified is the last
     * write time in epoch milliseconds.
     */
    private fun info(access: StorageAccess): StorageFile {
        val (share, path) = open(access)
        val info = share.getFileInformation(path)
        return StorageFile(
            name = access.fullPath.substringAfterLast('/'),
            path = access.path.trim('/'),
            size = info.standardInformation.endOfFile,
            lastModified = info.basicInformation.lastWriteTime.toEpochMillis(),
            isDirectory = info.standardInformation.isDirectory,
        )
    }

    private suspend fun <T> call(block: () -> T): T = io(::map, block)

    /**
     * Anything that is not an SMBApiException has a null status and falls to null, so the shared
     * network mapping handles it.
     */
    private fun map(e: Throwable): StorageException? = when ((e as? SMBApiException)?.status) {
        NtStatus.STATUS_LOGON_FAILURE -> StorageException.WrongCredentials(e)
        NtStatus.STATUS_OBJECT_NAME_NOT_FOUND, NtStatus.STATUS_OBJECT_PATH_NOT_FOUND,
        NtStatus.STATUS_BAD_NETWORK_NAME, NtStatus.STATUS_NO_SUCH_FILE,
        -> StorageException.NotFound(e.message.orEmpty(), e)
        else -> null
    }

    override suspend fun getFile(access: StorageAccess): StorageFile = call { info(access) }

    override suspend fun getChildren(access: StorageAccess): List<StorageFile> = call {
        val (share, path) = open(access)
        // Drops the "." and ".." entries, so only real children remain.
        share.list(path).filter { it.fileName != "." && it.fileName != ".." }.map {
            StorageFile(
                name = it.fileName,
                path = access.child(it.fileName).path,
                size = it.endOfFile,
                lastModified = it.lastWriteTime.toEpochMillis(),
                isDirectory = it.fileAttributes and FileAttributes.FILE_ATTRIBUTE_DIRECTORY.value != 0L,
            )
        }
    }

    override suspend fun createDirectory(access: StorageAccess): StorageFile = call {
        val (share, path) = open(access)
        share.mkdir(path)
        // info finds the share again through the cache and reads back the new folder.
        info(access)
    }

    override suspend fun createFile(access: StorageAccess): StorageFile = call {
        val (share, path) = open(access)
        // FILE_CREATE fails if the file already exists; the handle is closed at once, which leaves
        // an empty file.
        share.file(path, AccessMode.W, SMB2CreateDisposition.FILE_CREATE).close()
        info(access)
    }

    override suspend fun renameFile(access: StorageAccess, newName: String): StorageFile =
        moveFile(access, access.parent().child(newName))

    override suspend fun moveFile(source: StorageAccess, target: StorageAccess): StorageFile = call {
        val (share, path) = open(source)
        // The rename needs DELETE access on the source, and it is given only the target's path
        // inside the share, so the target's share part is not used.
        share.open(path, EnumSet.of(AccessMask.DELETE, AccessMask.GENERIC_READ), null, SMB2ShareAccess.ALL,
            SMB2CreateDisposition.FILE_OPEN, null).use { it.rename(open(target).second) }
        info(target)
    }

    override suspend fun copyFile(source: StorageAccess, target: StorageAccess): StorageFile = call {
        val (share, path) = open(source)
        val (targetShare, targetPath) = open(target)
        // The bytes pass through this device; FILE_OVERWRITE_IF creates the target or replaces
        // what it holds.
        share.file(path, AccessMode.R, SMB2CreateDisposition.FILE_OPEN).use { input ->
            targetShare.file(targetPath, AccessMode.W, SMB2CreateDisposition.FILE_OVERWRITE_IF).use { output ->
                input.inputStream.use { stream -> output.outputStream.use { stream.copyTo(it) } }
            }
        }
        info(target)
    }

    override suspend fun deleteFile(access: StorageAccess) = call {
        val (share, path) = open(access)
        // folderExists picks between removing a folder with everything in it and removing a single
        // file.
        if (share.folderExists(path)) share.rmdir(path, true) else share.rm(path)
    }

    override suspend fun getFileDescriptor(
        access: StorageAccess,
        mode: AccessMode,
        onFileRelease: () -> Unit,
    ): ProxyFileDescriptorCallback = call {
        val (share, path) = open(access)
        // R needs the file to exist; W creates it or truncates it, as AccessMode.W requires.
        val disposition = if (mode == AccessMode.R) SMB2CreateDisposition.FILE_OPEN else SMB2CreateDisposition.FILE_OVERWRITE_IF
        val file = share.file(path, mode, disposition)
        // smbj reads and writes take the position directly, so no seek is needed; the size is
        // asked from the server on each call.
        StorageProxyCallback(
            size = { file.getFileInformation(FileStandardInformation::class.java).endOfFile },
            read = { position, buffer, offset, length -> file.read(buffer, position, offset, length) },
            write = { position, buffer, length -> file.write(buffer, position, 0, length) },
            close = { file.close() },
            onFileRelease = onFileRelease,
        )
    }
}
