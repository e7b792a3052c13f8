/*
 * Robolectric smoke tests for MainActivity: the launch screen shows the app name, and resources
 * can be looked up by their R ids, including the raw aboutlibraries JSON that the library list is
 * built from.
 */
package com.selmenia.android.cifsdocumentsprovider

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.mikepenz.aboutlibraries.Libs
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test fun startsWithAppTitle() {
        compose.onNodeWithText(compose.activity.getString(R.string.app_name)).assertIsDisplayed()
    }

    /**
     * Each R id must resolve to the expected entry name, and the drawable must actually load. This
     * catches generated ids that no longer point at the resources the code expects.
     */
    @Test fun resourcesByCommittedIds() {
        val res = compose.activity.resources
        assertEquals("ic_check_ok", res.getResourceEntryName(R.drawable.ic_check_ok))
        assertTrue(res.getDrawable(R.drawable.ic_check_ok, null) != null)
        assertEquals("saf_folder_color", res.getResourceEntryName(R.color.saf_folder_color))
        assertEquals("locales_config", res.getResourceEntryName(R.xml.locales_config))
        // The raw JSON must parse with the AboutLibraries builder and list jcifs-ng with at least
        // one license.
        val json = res.openRawResource(R.raw.aboutlibraries).reader().readText()
        val libs = Libs.Builder().withJson(json).build()
        assertTrue(libs.libraries.any { it.uniqueId == "eu.agno3.jcifs:jcifs-ng" && it.licenses.isNotEmpty() })
    }
}
