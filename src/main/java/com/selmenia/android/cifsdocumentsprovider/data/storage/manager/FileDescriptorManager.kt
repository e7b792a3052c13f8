/*
 * Turns ProxyFileDescriptorCallback objects into real file descriptors through StorageManager, so
 * other apps can read or write remote files as if they were local. Every callback of every
 * descriptor runs on one shared handler thread.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.manager

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.os.ProxyFileDescriptorCallback
import android.os.storage.StorageManager
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.AccessMode

/** Opens file descriptors over remote files; their callbacks run on one handler thread of their own. */
class FileDescriptorManager(context: Context) {
    private val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
    /**
     * The thread starts on the first open and keeps running for the lifetime of this manager.
     */
    private val handler by lazy { Handler(HandlerThread("FileDescriptorManager").apply { start() }.looper) }

    /**
     * R gives a read-only descriptor; W gives a write-only one.
     */
    fun openProxyFileDescriptor(mode: AccessMode, callback: ProxyFileDescriptorCallback): ParcelFileDescriptor =
        storageManager.openProxyFileDescriptor(
            if (mode == AccessMode.R) ParcelFileDescriptor.MODE_READ_ONLY else ParcelFileDescriptor.MODE_WRITE_ONLY,
            callback,
            handler,
        )
}
