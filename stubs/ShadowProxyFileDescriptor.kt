// Stand-in: Robolectric doesn't emulate StorageManager.openProxyFileDescriptor (the system's bridge from a file
// descriptor to a ProxyFileDescriptorCallback), and its ParcelFileDescriptor pipes are plain files. This shadow serves
// the callback through a named pipe (mkfifo) instead: for reading a thread pumps onRead into the pipe, for writing a
// thread reads the pipe and calls onWrite at increasing offsets; onRelease runs once the caller closes its end.
// Access is sequential only. Registered in src/test/resources/robolectric.properties.
package com.selmenia.android.cifsdocumentsprovider.stubs

import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.ProxyFileDescriptorCallback
import android.os.storage.StorageManager
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.concurrent.thread
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageManager

@Implements(StorageManager::class)
class ShadowProxyFileDescriptor : ShadowStorageManager() {
    @Implementation
    protected fun openProxyFileDescriptor(mode: Int, callback: ProxyFileDescriptorCallback, handler: Handler): ParcelFileDescriptor {
        val fifo = ShadowPipe.fifo()
        val buffer = ByteArray(64 * 1024)
        fun pump(block: () -> Unit) = thread(isDaemon = true) {
            runCatching(block) // a broken pipe: the caller closed its end early
            fifo.delete()
            callback.onRelease()
        }
        if (mode == ParcelFileDescriptor.MODE_READ_ONLY) {
            // both opens wait for each other
            pump {
                FileOutputStream(fifo).use { output ->
                    var position = 0L
                    while (true) {
                        val count = callback.onRead(position, buffer.size, buffer)
                        if (count <= 0) break
                        output.write(buffer, 0, count)
                        position += count
                    }
                }
            }
            return ParcelFileDescriptor.open(fifo, mode)
        }
        val descriptor = ParcelFileDescriptor.open(fifo, mode) // opened read-write by Robolectric: doesn't wait
        val input = FileInputStream(fifo) // opened before returning, so nothing written is lost
        pump {
            input.use {
                var position = 0L
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    callback.onWrite(position, count, buffer)
                    position += count
                }
            }
        }
        return descriptor
    }
}
