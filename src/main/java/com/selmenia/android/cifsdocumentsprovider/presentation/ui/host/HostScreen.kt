package com.selmenia.android.cifsdocumentsprovider.presentation.ui.host

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selmenia.android.cifsdocumentsprovider.common.values.HostSortType
import com.selmenia.android.cifsdocumentsprovider.data.HostData
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.appViewModel
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.DrawableIcon

private const val ROUTE = "host?id={id}"

/**
 * The Host screen's route "host?id={id}". A picked host goes back to the Edit screen that opened it (as "host" in
 * that entry's savedStateHandle), or else to a new connection ("edit?host=...").
 */
fun NavGraphBuilder.hostScreen(navController: NavController) {
    composable(ROUTE, arguments = listOf(navArgument("id") { nullable = true })) {
        val edit = navController.previousBackStackEntry?.takeIf { it.destination.route?.startsWith("edit") == true }
        fun toEdit(host: String?) {
            if (edit != null) {
                host?.let { edit.savedStateHandle["host"] = it }
                navController.popBackStack()
            } else {
                navController.navigate(host?.let { "edit?host=${Uri.encode(it)}" } ?: "edit") {
                    popUpTo(ROUTE) { inclusive = true }
                }
            }
        }
        HostScreen(appViewModel(), onSelect = ::toEdit, onSetManually = { toEdit(null) }, onBack = { navController.popBackStack() })
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HostScreen(viewModel: HostViewModel, onSelect: (String) -> Unit, onSetManually: () -> Unit, onBack: () -> Unit) {
    val hosts by viewModel.hosts.collectAsState()
    val sortType by viewModel.sortType.collectAsState()
    val searching by viewModel.isSearching.collectAsState()
    var sortMenu by remember { mutableStateOf(false) }
    var picked by remember { mutableStateOf<HostData?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.host_title)) },
                navigationIcon = { ActionIcon(R.drawable.ic_back, R.string.general_back, onBack) },
                actions = {
                    ActionIcon(R.drawable.ic_reload, R.string.host_reload_button, viewModel::reload)
                    Box {
                        ActionIcon(R.drawable.ic_sort, R.string.host_sort_button) { sortMenu = true }
                        DropdownMenu(expanded = sortMenu, onDismissRequest = { sortMenu = false }) {
                            HostSortType.entries.forEach { type ->
                                DropdownMenuItem(
                                    text = { Text(stringResource(type.label)) },
                                    leadingIcon = { RadioButton(selected = type == sortType, onClick = null) },
                                    onClick = { sortMenu = false; viewModel.setSortType(type) },
                                )
                            }
                        }
                    }
                },
            )
        },
        bottomBar = {
            Button(onClick = onSetManually, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.host_set_manually))
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            if (searching) LinearProgressIndicator(Modifier.fillMaxWidth())
            LazyColumn {
                items(hosts) { host ->
                    ListItem(
                        headlineContent = { Text(host.hostName) },
                        supportingContent = { Text(host.ipAddress) },
                        leadingContent = { Icon(ImageVector.vectorResource(R.drawable.ic_host), null) },
                        modifier = Modifier.clickable { picked = host },
                    )
                }
            }
        }
    }
    picked?.let { host ->
        fun pick(value: String) { picked = null; onSelect(value) }
        AlertDialog(
            onDismissRequest = { picked = null },
            text = { Text(stringResource(R.string.host_select_confirmation_message)) },
            confirmButton = { TextButton({ pick(host.hostName) }) { Text(stringResource(R.string.host_select_host_name)) } },
            dismissButton = { TextButton({ pick(host.ipAddress) }) { Text(stringResource(R.string.host_select_ip_address)) } },
        )
    }
}

@Composable
private fun ActionIcon(icon: Int, description: Int, onClick: () -> Unit) = TextButton(onClick) { DrawableIcon(icon, description) }

private val HostSortType.label: Int
    get() = when (this) {
        HostSortType.DetectionAscend -> R.string.host_sort_type_detection_ascend
        HostSortType.DetectionDescend -> R.string.host_sort_type_detection_descend
        HostSortType.HostNameAscend -> R.string.host_sort_type_host_name_ascend
        HostSortType.HostNameDescend -> R.string.host_sort_type_host_name_descend
        HostSortType.IpAddressAscend -> R.string.host_sort_type_ip_address_ascend
        HostSortType.IpAddressDescend -> R.string.host_sort_type_ip_address_descend
    }
