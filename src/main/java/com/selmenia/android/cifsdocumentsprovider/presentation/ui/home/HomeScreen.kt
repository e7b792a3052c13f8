package com.selmenia.android.cifsdocumentsprovider.presentation.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.clickable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.appViewModel
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.DrawableIcon
import kotlinx.coroutines.launch

/** Home ("home"): the saved connections; add one, open settings, open a file. */
@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.homeScreen(navController: NavController) = composable("home") {
    val viewModel = appViewModel<HomeViewModel>()
    val connections by viewModel.connections.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val openFailed = stringResource(R.string.home_open_file_ng_message)
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, context.contentResolver.getType(uri) ?: "*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            context.startActivity(view)
        } catch (e: ActivityNotFoundException) {
            scope.launch { snackbarHostState.showSnackbar(openFailed) }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = {
                    TextButton({ picker.launch(arrayOf("*/*")) }) { DrawableIcon(R.drawable.ic_folder, R.string.home_open_file) }
                    TextButton({ navController.navigate("settings") }) {
                        DrawableIcon(R.drawable.ic_settings, R.string.home_open_settings)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = {
            Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.End) {
                ExtendedFloatingActionButton({ navController.navigate("host") }) {
                    DrawableIcon(R.drawable.ic_search, null)
                    Text(stringResource(R.string.home_add_connection_search))
                }
                ExtendedFloatingActionButton({ navController.navigate("edit") }) {
                    DrawableIcon(R.drawable.ic_edit, null)
                    Text(stringResource(R.string.home_add_connection_input))
                }
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            items(connections, key = { it.id }) { connection ->
                ListItem(
                    headlineContent = { Text(connection.name) },
                    supportingContent = { Text(connection.storageUri) },
                    modifier = Modifier.clickable { navController.navigate("edit?id=${connection.id}") },
                )
            }
        }
    }
}
