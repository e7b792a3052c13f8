/*
 * Robolectric test that the app's DocumentFileManager reads a file's name, size and bytes through
 * a file Uri, the way it reads a file picked by the user.
 */
package com.selmenia.android.cifsdocumentsprovider.data.storage.manager

import android.net.Uri
import com.selmenia.android.cifsdocumentsprovider.App
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DocumentFileManagerTest {
    @Test
    fun readsNameSizeAndBytesOfAPickedFile() {
        val app = RuntimeEnvironment.getApplication() as App
        val manager = app.graph.documentFileManager.get()
        val bytes = "hello world".toByteArray()
        val uri = Uri.fromFile(File(app.cacheDir, "picked.txt").apply { writeBytes(bytes) })
        assertEquals("picked.txt", manager.getFileName(uri))
        assertEquals(bytes.size.toLong(), manager.getFileSize(uri))
        assertArrayEquals(bytes, manager.readBytes(uri))
    }
}
