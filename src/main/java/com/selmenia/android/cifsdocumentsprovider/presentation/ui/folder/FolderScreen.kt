package com.selmenia.android.cifsdocumentsprovider.presentation.ui.folder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.MainActivity
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.appViewModel
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.DrawableIcon
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.EditViewModel

/** Folder ("folder", opened from Edit): sets the folder of the connection that Edit's ViewModel holds. */
@OptIn(ExperimentalMaterial3Api::class)
fun NavGraphBuilder.folderScreen(navController: NavController) = composable("folder") { entry ->
    val editEntry = remember(entry) { navController.previousBackStackEntry!! }
    val factory = (LocalContext.current as MainActivity).defaultViewModelProviderFactory
    val edit = viewModel<EditViewModel>(editEntry, factory = factory)
    val viewModel = appViewModel<FolderViewModel>()
    LaunchedEffect(Unit) { viewModel.start(edit.connection.value) }
    val folders = viewModel.folders
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.folder_title)) },
                navigationIcon = {
                    TextButton({ navController.popBackStack() }) { DrawableIcon(R.drawable.ic_back, R.string.general_back) }
                },
                actions = {
                    TextButton(viewModel::reload) { DrawableIcon(R.drawable.ic_reload, R.string.folder_reload_button) }
                },
            )
        },
        bottomBar = {
            Button(
                onClick = {
                    edit.connection.value = edit.connection.value.copy(folder = viewModel.path)
                    navController.popBackStack()
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                DrawableIcon(R.drawable.ic_folder_check, null)
                Text(stringResource(R.string.folder_set))
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item { Text("/" + viewModel.path, Modifier.padding(16.dp)) }
            if (folders == null) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            if (viewModel.path.isNotEmpty()) item { FolderRow("..", R.drawable.ic_folder_up, viewModel::up) }
            items(folders.orEmpty()) { FolderRow(it, R.drawable.ic_folder) { viewModel.openChild(it) } }
            if (folders?.isEmpty() == true) item { Text(stringResource(R.string.folder_list_empty), Modifier.padding(16.dp)) }
        }
    }
    viewModel.error?.let {
        AlertDialog(
            onDismissRequest = { viewModel.error = null },
            title = { Text(stringResource(R.string.general_warning)) },
            text = { Text(it.message ?: it.toString()) },
            confirmButton = { TextButton({ viewModel.error = null }) { Text(stringResource(R.string.general_close)) } },
        )
    }
}

@Composable
private fun FolderRow(name: String, icon: Int, onClick: () -> Unit) = ListItem(
    headlineContent = { Text(name) },
    leadingContent = { DrawableIcon(icon, null) },
    modifier = Modifier.clickable(onClick = onClick),
)
