package com.selmenia.android.cifsdocumentsprovider.presentation.ui.send

import android.text.format.Formatter
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendData
import com.selmenia.android.cifsdocumentsprovider.domain.model.SendDataState
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.ConfirmDialog
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.appViewModel

/** The Send screen's route "send", opened when a send starts. */
fun NavGraphBuilder.sendScreen(navController: NavController) {
    composable("send") { SendScreen(appViewModel(), onClose = { navController.popBackStack() }) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SendScreen(viewModel: SendViewModel, onClose: () -> Unit) {
    val items by viewModel.items.collectAsState()
    var askExit by remember { mutableStateOf(false) }
    fun exit() { askExit = false; viewModel.close(); onClose() }
    fun close() {
        if (items.any { it.state == SendDataState.READY || it.state == SendDataState.PROGRESS }) askExit = true else exit()
    }
    BackHandler(onBack = ::close)
    Scaffold(
        topBar = { TopAppBar(title = { Text(stringResource(R.string.send_title)) }) },
        bottomBar = {
            Button(onClick = ::close, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.send_close_button))
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            items(items, key = { it.id }) { SendItem(it, viewModel) }
        }
    }
    if (items.any { it.state == SendDataState.OVERWRITE }) {
        ConfirmDialog(R.string.send_overwrite_confirmation_message, viewModel::confirmOverwrite, viewModel::declineOverwrite)
    }
    if (askExit) ConfirmDialog(R.string.send_exit_confirmation_message, ::exit) { askExit = false }
}

@Composable
private fun SendItem(item: SendData, viewModel: SendViewModel) {
    val size = Formatter.formatShortFileSize(LocalContext.current, item.size)
    val state = when (item.state) {
        SendDataState.READY -> stringResource(R.string.send_state_ready)
        SendDataState.OVERWRITE -> stringResource(R.string.send_state_overwrite)
        SendDataState.PROGRESS -> "${item.progress * 100 / item.size.coerceAtLeast(1)}%"
        SendDataState.SUCCESS -> stringResource(R.string.send_state_success)
        SendDataState.FAILURE -> stringResource(R.string.send_state_failure)
        SendDataState.CANCEL -> stringResource(R.string.send_state_cancel)
    }
    ListItem(
        headlineContent = { Text(item.name) },
        supportingContent = {
            Column {
                Text("$size · $state")
                if (item.state == SendDataState.PROGRESS) {
                    LinearProgressIndicator({ item.progress.toFloat() / item.size.coerceAtLeast(1) }, Modifier.fillMaxWidth())
                }
                Row {
                    if (item.state.isActive) Action(R.string.send_action_cancel) { viewModel.cancel(item) }
                    if (item.state == SendDataState.CANCEL || item.state == SendDataState.FAILURE) {
                        Action(R.string.send_action_retry) { viewModel.retry(item) }
                    }
                    Action(R.string.send_action_remove) { viewModel.remove(item) }
                }
            }
        },
    )
}

@Composable
private fun Action(text: Int, onClick: () -> Unit) = TextButton(onClick) { Text(stringResource(text)) }

