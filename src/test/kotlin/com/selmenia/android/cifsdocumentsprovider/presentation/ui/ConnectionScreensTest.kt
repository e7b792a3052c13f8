package com.selmenia.android.cifsdocumentsprovider.presentation.ui

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.selmenia.android.cifsdocumentsprovider.App
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageAccess
import com.selmenia.android.cifsdocumentsprovider.data.storage.interfaces.StorageConnection
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home, Edit and Folder against the local Samba (tools/samba.sh: 127.0.0.1:4445, share `share`). */
@RunWith(RobolectricTestRunner::class)
class ConnectionScreensTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    private fun string(id: Int) = compose.activity.getString(id)
    private fun nodes(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes()
    private fun shown(text: String) = nodes(hasText(text)).isNotEmpty()

    private fun idle() {
        compose.waitUntil(20_000) { nodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).isEmpty() }
        compose.waitForIdle()
    }

    private fun click(text: String) {
        val node = compose.onAllNodes(hasText(text) or hasContentDescription(text)).onFirst()
        runCatching { node.performScrollTo() } // in the Edit form
        node.performClick()
        idle()
    }

    private fun click(id: Int) = click(string(id))

    private fun type(label: Int, text: String) =
        compose.onAllNodes(hasText(string(label)) and hasSetTextAction()).onFirst().performTextReplacement(text)

    @Test fun addCheckPickFolderSaveReopenDelete() {
        val share = StorageConnection.Cifs(StorageType.JCIFS, "127.0.0.1", 4445, "share", "smbtest", "secret123")
        val folder = StorageAccess(share, "edit-test")
        val client = (compose.activity.application as App).graph.storageClientManager.get().getClient(StorageType.JCIFS)
        runBlocking { runCatching { client.createDirectory(folder) } } // a folder to pick, if not there yet
        click(R.string.home_add_connection_input)
        type(R.string.edit_id_title, "samba")
        type(R.string.edit_name_title, "Local Samba")
        type(R.string.edit_host_title, "127.0.0.1")
        type(R.string.edit_port_title, "4445")
        type(R.string.edit_user_title, "smbtest")
        type(R.string.edit_password_title, "wrong")
        click(R.string.edit_check_connection_button)
        assertEquals(true, shown(string(R.string.edit_check_connection_ng_message)))
        type(R.string.edit_password_title, "secret123")
        click(R.string.edit_check_connection_button)
        assertEquals(true, shown(string(R.string.edit_check_connection_ok_message)))
        assertEquals(false, shown("secret123")) // hidden until the password's icon is clicked
        click("Password visibility")
        assertEquals(true, shown("secret123"))

        click(R.string.edit_directory_search_a11y)
        click("share")
        click("edit-test")
        assertEquals(true, shown(string(R.string.folder_list_empty)))
        click(R.string.folder_set)
        assertEquals(true, shown("smb://127.0.0.1:4445/share/edit-test/"))

        click(R.string.edit_save_button)
        click("Local Samba") // listed on Home; opens it again
        listOf("samba", "127.0.0.1", "4445", "smbtest", "share/edit-test").forEach { assertEquals(it, true, shown(it)) }
        click(R.string.general_delete)
        click(R.string.general_yes)
        assertEquals(true, shown(string(R.string.home_add_connection_input)))
        assertEquals(false, shown("Local Samba"))
        runBlocking { client.deleteFile(folder) }
    }
}
