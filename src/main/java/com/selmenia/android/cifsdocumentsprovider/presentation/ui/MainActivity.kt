package com.selmenia.android.cifsdocumentsprovider.presentation.ui

import android.app.LocaleManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.IntentCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.selmenia.android.cifsdocumentsprovider.App
import com.selmenia.android.cifsdocumentsprovider.common.values.Language
import com.selmenia.android.cifsdocumentsprovider.common.values.ThemeType
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.editScreen
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder.folderScreen
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.home.homeScreen
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.host.hostScreen
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.send.sendScreen
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings.settingsScreen
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** The app's one activity: Compose screens under navigation-compose routes. */
class MainActivity : ComponentActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    private val mainViewModel: MainViewModel by viewModels()

    /** The system folder picker: where the shared files go. */
    private val pickFolder = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) {
        mainViewModel.pickDestination(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).graph.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // The platform keeps the per-app locales: apply changes only, so the stored default
        // doesn't replace the system language on a first start.
        lifecycleScope.launch { mainViewModel.language.drop(1).collect(::applyLanguage) }
        setContent {
            val theme by mainViewModel.theme.collectAsState()
            val dark = when (theme) {
                ThemeType.DEFAULT -> isSystemInDarkTheme()
                ThemeType.LIGHT -> false
                ThemeType.DARK -> true
            }
            MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
                AppNavHost()
            }
        }
        if (savedInstanceState == null) receiveShare(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        receiveShare(intent)
    }

    /** Files another app shares (ACTION_SEND / ACTION_SEND_MULTIPLE): the user picks their folder. */
    private fun receiveShare(intent: Intent) {
        val uris = when (intent.action) {
            Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
            Intent.ACTION_SEND_MULTIPLE ->
                IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
            else -> return
        }
        if (uris.isEmpty()) return
        mainViewModel.share(uris)
        pickFolder.launch(null)
    }

    /** Sets the app's per-app locales (the platform then recreates the activity in that language). */
    private fun applyLanguage(language: Language) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val localeManager = getSystemService(LocaleManager::class.java)!!
        val locales = LocaleList.forLanguageTags(language.code)
        if (localeManager.applicationLocales != locales) localeManager.applicationLocales = locales
    }
}

/** A ViewModel of the current navigation entry, created by the app's graph. */
@Composable
inline fun <reified VM : ViewModel> appViewModel(): VM =
    viewModel(factory = (LocalContext.current as MainActivity).defaultViewModelProviderFactory)

@Composable
fun AppNavHost() {
    val navController = rememberNavController()
    val mainViewModel = appViewModel<MainViewModel>()
    LaunchedEffect(mainViewModel) { mainViewModel.sendStarted.collect { navController.navigate("send") { launchSingleTop = true } } }
    NavHost(navController = navController, startDestination = "home") {
        homeScreen(navController)
        editScreen(navController)
        folderScreen(navController)
        hostScreen(navController)
        sendScreen(navController)
        settingsScreen(navController)
    }
}
