package com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces

import android.os.ProxyFileDescriptorCallback
import android.system.ErrnoException
import android.system.OsConstants

/**
 * The proxy file callback of every client, over blocking calls on one open remote file.
 * [read] returns the bytes read (<= 0 at the end); failures reach the caller of the descriptor as EIO.
 */
class StorageProxyCallback(
    private val size: () -> Long,
    private val read: (position: Long, buffer: ByteArray, offset: Int, length: Int) -> Int,
    private val write: (position: Long, buffer: ByteArray, length: Int) -> Unit,
    private val close: () -> Unit,
    private val onFileRelease: () -> Unit,
) : ProxyFileDescriptorCallback() {

    override fun onGetSize(): Long = errno { size() }

    /**
     * Loops because one remote read may return fewer bytes than asked. It stops at the first n <=
     * 0, so a count below size means the end of the file.
     */
    override fun onRead(offset: Long, size: Int, data: ByteArray): Int = errno {
        var count = 0
        while (count < size) {
            val n = read(offset + count, data, count, size - count)
            if (n <= 0) break
            count += n
        }
        count
    }

    /**
     * write must take all length bytes, because the full size is always reported as written.
     */
    override fun onWrite(offset: Long, size: Int, data: ByteArray): Int = errno {
        write(offset, data, size)
        size
    }

    /**
     * This class buffers nothing, so there is nothing to flush.
     */
    override fun onFsync() = Unit

    /**
     * onFileRelease runs even when close fails.
     */
    override fun onRelease() {
        runCatching(close) // a failure here has no caller to go to
        onFileRelease()
    }

    /**
     * Any failure becomes an ErrnoException with EIO, which the descriptor's reader or writer then
     * sees.
     */
    private inline fun <T> errno(block: () -> T): T = try {
        block()
    } catch (e: Exception) {
        throw ErrnoException(e.message, OsConstants.EIO, e)
    }
}
