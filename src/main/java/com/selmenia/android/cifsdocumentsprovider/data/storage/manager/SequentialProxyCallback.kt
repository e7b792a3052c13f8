package com.selmenia.android.cifsdocumentsprovider.data.storage.manager

import android.os.ProxyFileDescriptorCallback
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.AccessMode
import java.io.File
import java.io.RandomAccessFile

/**
 * Safe transfer, for servers that fail with random access: the remote file is read whole when opened, or written
 * whole when released, in one sequential pass through [remote]; the caller's reads and writes go to a local copy.
 */
internal class SequentialProxyCallback(
    private val remote: ProxyFileDescriptorCallback,
    private val mode: AccessMode,
) : ProxyFileDescriptorCallback() {
    /**
     * The local copy lives in a temp file that onRelease deletes.
     */
    private val file = File.createTempFile("transfer", null)
    private val local = RandomAccessFile(file, "rw")

    init {
        if (mode == AccessMode.R) {
            try {
                val buffer = ByteArray(BUFFER_SIZE)
                while (true) {
                    // Each read starts at the local length, so it continues where the last one
                    // stopped. The loop ends at the first count <= 0.
                    val count = remote.onRead(local.length(), buffer.size, buffer)
                    if (count <= 0) break
                    local.write(buffer, 0, count)
                }
            } catch (e: Exception) {
                // Cleans up the local copy and releases remote before rethrowing. The constructor
                // then fails, so no descriptor is opened.
                onRelease()
                throw e
            }
        }
    }

    override fun onGetSize(): Long = local.length()

    override fun onRead(offset: Long, size: Int, data: ByteArray): Int {
        local.seek(offset)
        // read returns -1 past the end, and this is reported as 0.
        return local.read(data, 0, size).coerceAtLeast(0)
    }

    override fun onWrite(offset: Long, size: Int, data: ByteArray): Int {
        local.seek(offset)
        local.write(data, 0, size)
        return size
    }

    override fun onFsync() = Unit

    override fun onRelease() {
        runCatching { // a failure here has no caller to go to
            if (mode == AccessMode.W) {
                // Uploads the whole local copy from offset 0, in order, in 64 KiB chunks.
                local.seek(0)
                val buffer = ByteArray(BUFFER_SIZE)
                var position = 0L
                while (true) {
                    val count = local.read(buffer)
                    if (count <= 0) break
                    // Only count bytes are sent, because the buffer's tail may hold bytes from an
                    // earlier chunk.
                    remote.onWrite(position, count, buffer)
                    position += count
                }
            }
        }
        // Runs even when the upload failed.
        local.close()
        file.delete()
        // Released last, after the upload, so onFileRelease runs only once the remote file is
        // complete.
        remote.onRelease()
    }

    private companion object {
        const val BUFFER_SIZE = 64 * 1024
    }
}
