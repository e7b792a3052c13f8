/*
 * Robolectric UI tests for the settings screen with native graphics, so the rendered window can be
 * sampled for brightness. The helpers find items by their localised string resources; showSettings
 * replaces the activity content with SettingsScreen bound to the app-wide view model. One test
 * checks that the theme and language choices persist and still apply after the activity is
 * recreated. Another deletes a known SSH host through a confirmation dialog, and a third checks
 * that every library in the raw AboutLibraries JSON is listed.
 */
package com.selmenia.android.cifsdocumentsprovider

import android.app.LocaleManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mikepenz.aboutlibraries.Libs
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainActivity
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.appViewModel
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings.SettingsScreen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    /**
     * A getter, so that after scenario.recreate() it returns whatever activity the rule currently
     * holds rather than a stored instance.
     */
    private val activity get() = compose.activity
    private val graph get() = (activity.application as App).graph

    private fun text(id: Int) = activity.getString(id)
    private fun click(text: String) = compose.onNodeWithText(text).performClick()
    /**
     * Scrolls the item into view before clicking, so settings below the visible part of the list
     * can still be reached.
     */
    private fun open(item: Int) = compose.onNodeWithText(text(item)).performScrollTo().performClick()
    private fun waitFor(text: String) = compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    /**
     * setContent must run on the UI thread. The empty trailing lambda is passed as
     * SettingsScreen's last parameter.
     */
    private fun showSettings() = compose.runOnUiThread { activity.setContent { SettingsScreen(appViewModel()) {} } }

    /** Whether the activity's window background, drawn, is dark. */
    private fun isDark(): Boolean {
        // Waits until composition and layout are idle so the decor view has a real size.
        // createBitmap would throw on a width or height of zero.
        compose.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Draws the whole window, background included, into the bitmap on the UI thread.
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        // Only the centre pixel is sampled. A luminance under 0.5 counts as dark, for example
        // near-black 0.0 is dark and white 1.0 is not.
        return Color.luminance(bitmap.getPixel(view.width / 2, view.height / 2)) < 0.5
    }

    @Test fun themeAndLanguageAreKeptAndApplied() {
        // The starting theme must be light, otherwise the later check for dark would prove
        // nothing.
        assertEquals(false, isDark())
        showSettings()
        open(R.string.settings_set_theme)
        click(text(R.string.enum_theme_dark))
        open(R.string.settings_set_language)
        click(text(R.string.enum_language_ja))
        waitFor(text(R.string.enum_language_ja))
        val localeManager = activity.getSystemService(LocaleManager::class.java)!!
        // The language choice is applied through the platform LocaleManager, so the test waits up
        // to 5000 ms for its application locales to become exactly "ja" before recreating.
        compose.waitUntil(5000) { localeManager.applicationLocales.toLanguageTags() == "ja" }

        // Recreating the activity shows the choices were kept, not just shown in the current
        // composition: the window must now draw dark, and the locale must still be "ja".
        compose.activityRule.scenario.recreate()
        assertTrue(isDark())
        assertEquals("ja", localeManager.applicationLocales.toLanguageTags())
        showSettings()
        // Each check needs one node that carries both the setting's title and the chosen value, so
        // the value shown belongs to that setting.
        compose.onNode(hasText(text(R.string.settings_set_theme)) and hasText(text(R.string.enum_theme_dark))).assertExists()
        compose.onNode(hasText(text(R.string.settings_set_language)) and hasText(text(R.string.enum_language_ja))).assertExists()
    }

    @Test fun knownHostIsDeletedAfterConfirmation() {
        val key = "AAAAC3NzaC1lZDI1NTE5AAAAIAECAwQFBgcICQoLDA0ODxAREhMUFRYXGBkaGxwdHh8g"
        // Writes a single known_hosts line ("host type key") straight into the file that
        // sshKeyManager reads, so the screen has one entry to list.
        File(graph.sshKeyManager.get().knownHostPath).writeText("sftp.example ssh-ed25519 $key\n")
        showSettings()
        open(R.string.settings_info_known_hosts)
        val host = "${text(R.string.settings_info_known_hosts_host)}: sftp.example"
        waitFor(host)
        // A substring match, because the key line is part of a longer text in the list row.
        compose.onNode(hasText("${text(R.string.settings_info_known_hosts_key)}: $key", substring = true)).assertExists()
        // Taps the delete icon, checks that the confirmation message appeared, then answers with
        // the given button.
        fun delete(answer: Int) {
            compose.onNodeWithContentDescription(text(R.string.general_delete)).performClick()
            compose.onNodeWithText(text(R.string.settings_info_known_hosts_delete_confirmation_message)).assertExists()
            click(text(answer))
        }
        // Answering No must leave the entry listed; only Yes removes it.
        delete(R.string.general_no)
        compose.onNodeWithText(host).assertExists()
        delete(R.string.general_yes)
        // After Yes, the row disappears within 5000 ms, and the repository then reports no known
        // hosts, so the entry was removed from storage and not just from the screen.
        compose.waitUntil(5000) { compose.onAllNodesWithText(host).fetchSemanticsNodes().isEmpty() }
        assertEquals(emptyList<Any>(), graph.appRepository.get().getKnownHosts())
    }

    @Test fun librariesListShowsRawResourceEntries() {
        showSettings()
        open(R.string.settings_info_libraries)
        val json = activity.resources.openRawResource(R.raw.aboutlibraries).reader().readText()
        val libraries = Libs.Builder().withJson(json).build().libraries
        // More than ten entries are required, so the per-library checks below cannot pass on a
        // nearly empty list.
        assertTrue(libraries.size > 10)
        libraries.forEach { library ->
            val details = "${library.artifactVersion}\n${library.licenses.joinToString { it.name }}"
            listOf(library.name, details).forEach { assertTrue(it, compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty()) }
        }
    }
}
