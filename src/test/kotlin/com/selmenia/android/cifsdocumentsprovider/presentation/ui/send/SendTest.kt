package com.selmenia.android.cifsdocumentsprovider.presentation.ui.send

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selmenia.android.cifsdocumentsprovider.App
import com.selmenia.android.cifsdocumentsprovider.common.values.PROVIDER_AUTHORITY
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.domain.model.RemoteConnection
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState
import com.selmenia.android.cifsdocumentsprovider.domain.model.toEntity
import com.selmenia.android.cifsdocumentsprovider.pick
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainActivity
import com.selmenia.android.cifsdocumentsprovider.sendingIdle
import com.selmenia.android.cifsdocumentsprovider.share
import java.io.File
import java.nio.file.Files
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Files shared to the app go through the app's provider into a new folder of a saved connection to the local Samba. */
@RunWith(RobolectricTestRunner::class)
class SendTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    private val app get() = compose.activity.application as App
    private val files get() = app.graph.documentFileManager.get()
    private val items get() = app.graph.sendRepository.get().items.value
    private val dir = Files.createTempDirectory("shared").toFile()
    private lateinit var tree: Uri

    @Before fun folder() {
        val smb = RemoteConnection("send", "Samba", StorageType.JCIFS, hostname = "127.0.0.1", port = "4445",
            user = "smbtest", password = "secret123", folder = "share")
        runBlocking { app.graph.connectionSettingDao.get().insert(smb.toEntity(0)) }
        val root = DocumentsContract.buildDocumentUri(PROVIDER_AUTHORITY, "send/")
        val folder = DocumentsContract.createDocument(app.contentResolver, root, DocumentsContract.Document.MIME_TYPE_DIR, "send-${System.nanoTime()}")!!
        tree = DocumentsContract.buildTreeDocumentUri(PROVIDER_AUTHORITY, DocumentsContract.getDocumentId(folder))
    }

    @After fun clean() {
        DocumentsContract.deleteDocument(app.contentResolver, DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree)))
    }

    private fun file(name: String, text: String) = Uri.fromFile(File(dir, name).apply { writeText(text) })
    private fun remote(name: String) = files.findFile(tree, name)?.let { String(files.readBytes(it)) }
    private fun text(id: Int) = app.getString(id)
    private fun share(vararg uris: Uri) = compose.activity.run { share(uris.toList()); pick(tree) }
    private fun shown(id: Int, count: Int) = compose.onAllNodesWithText(text(id), substring = true).assertCountEquals(count)

    @Test fun sharedFilesLandWithSuccess() {
        compose.registerIdlingResource(sendingIdle)
        share(file("a.txt", "alpha"), file("b.txt", "beta"))
        compose.waitForIdle()
        shown(R.string.send_state_success, 2)
        assertEquals(listOf("alpha", "beta"), listOf(remote("a.txt"), remote("b.txt")))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        compose.waitUntil(5000) {
            notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == text(R.string.notification_title_send_completed) }
        }
        app.graph.sendRepository.get().send(listOf(file("c.txt", "c")), Uri.parse("content://$PROVIDER_AUTHORITY/document/x")) // not a tree: findFile fails
        compose.waitUntil(5000) { items.any { it.name == "c.txt" && it.state == SendDataState.FAILURE } }
    }

    @Test fun existingNameWaitsForOverwrite() {
        compose.registerIdlingResource(sendingIdle)
        share(file("a.txt", "old"))
        compose.waitForIdle()
        share(file("a.txt", "new"))
        compose.waitForIdle()
        shown(R.string.send_state_overwrite, 1)
        assertEquals("old", remote("a.txt"))
        compose.onNodeWithText(text(R.string.send_overwrite_confirmation_message)).assertExists()
        compose.onNodeWithText(text(R.string.general_yes)).performClick()
        compose.waitForIdle()
        shown(R.string.send_state_success, 2)
        assertEquals("new", remote("a.txt"))
    }

    /** The first source is a pipe: it is being read, so cancelled while sending, until the test writes it. */
    @Test fun cancelledItemStaysCancelledAndRetrySendsIt() {
        val pipe = File(dir, "pipe.txt").also { ProcessBuilder("mkfifo", it.path).start().waitFor() }
        fun state(name: String) = items.single { it.name == name }.state
        share(Uri.fromFile(pipe), file("b.txt", "beta"))
        compose.waitUntil(5000) { items.any { it.state == SendDataState.PROGRESS } }
        compose.onAllNodesWithText(text(R.string.send_action_cancel)).onFirst().performClick()
        thread(isDaemon = true) { pipe.writeText("piped") }
        compose.waitUntil(10_000) { state("b.txt") == SendDataState.SUCCESS }
        shown(R.string.send_state_cancel, 1)
        assertNull(remote("pipe.txt"))
        compose.onNodeWithText(text(R.string.send_action_retry)).performClick()
        thread(isDaemon = true) { pipe.writeText("piped") }
        compose.waitUntil(10_000) { state("pipe.txt") == SendDataState.SUCCESS }
        assertEquals("piped", remote("pipe.txt"))
    }
}
