package com.selmenia.android.cifsdocumentsprovider.domain.repository

import com.selmenia.android.cifsdocumentsprovider.App
import com.selmenia.android.cifsdocumentsprovider.common.values.DEFAULT_OPEN_FILE_LIMIT
import com.selmenia.android.cifsdocumentsprovider.common.values.Language
import com.selmenia.android.cifsdocumentsprovider.common.values.ThemeType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    private val repository = (RuntimeEnvironment.getApplication() as App).graph.appRepository.get()

    private suspend fun settings() = with(repository) {
        listOf(
            themeFlow.first(), languageFlow.first(), useAsLocalFlow.first(),
            useForegroundServiceFlow.first(), openFileLimitFlow.first(),
        )
    }

    @Test
    fun settingsGiveDefaultsAndKeepWhatIsSet() = runBlocking {
        assertEquals(
            listOf(ThemeType.DEFAULT, Language.EN, false, false, DEFAULT_OPEN_FILE_LIMIT),
            settings(),
        )
        with(repository) {
            setTheme(ThemeType.DARK)
            setLanguage(Language.ZH_CN)
            setUseAsLocal(true)
            setUseForegroundService(true)
            setOpenFileLimit(3)
        }
        assertEquals(listOf(ThemeType.DARK, Language.ZH_CN, true, true, 3), settings())
    }
}
