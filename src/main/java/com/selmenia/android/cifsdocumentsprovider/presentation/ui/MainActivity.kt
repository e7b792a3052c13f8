package com.selmenia.android.cifsdocumentsprovider.presentation.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.selmenia.android.cifsdocumentsprovider.App
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.editScreen
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder.folderScreen
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.home.homeScreen
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.host.hostScreen

/** The app's one activity: Compose screens under navigation-compose routes. */
class MainActivity : ComponentActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).graph.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
                AppNavHost()
            }
        }
    }
}

/** A ViewModel of the current navigation entry, created by the app's graph. */
@Composable
inline fun <reified VM : ViewModel> appViewModel(): VM =
    viewModel(factory = (LocalContext.current as MainActivity).defaultViewModelProviderFactory)

@Composable
fun AppNavHost() {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = "home") {
        homeScreen(navController)
        editScreen(navController)
        folderScreen(navController)
        hostScreen(navController)
    }
}
