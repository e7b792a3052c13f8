package com.selmenia.android.cifsdocumentsprovider.presentation.ui.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.mikepenz.aboutlibraries.Libs
import com.selmenia.android.cifsdocumentsprovider.common.values.Language
import com.selmenia.android.cifsdocumentsprovider.common.values.ThemeType
import com.selmenia.android.cifsdocumentsprovider.data.storage.manager.KnownHost
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.ConfirmDialog
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.appViewModel
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.DrawableIcon
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components.SectionTitle

/** The Settings screen's route "settings". */
fun NavGraphBuilder.settingsScreen(navController: NavController) {
    composable("settings") { SettingsScreen(appViewModel(), onBack = { navController.popBackStack() }) }
}

private enum class Dialog { THEME, LANGUAGE, KNOWN_HOSTS, LIBRARIES }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(viewModel: SettingsViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val theme by viewModel.theme.collectAsState()
    val language by viewModel.language.collectAsState()
    val useAsLocal by viewModel.useAsLocal.collectAsState()
    val useForegroundService by viewModel.useForegroundService.collectAsState()
    val openFileLimit by viewModel.openFileLimit.collectAsState()
    var dialog by remember { mutableStateOf<Dialog?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings_title)) },
                navigationIcon = {
                    TextButton(onBack) { DrawableIcon(R.drawable.ic_back, R.string.general_back) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            SectionTitle(stringResource(R.string.settings_section_set))
            Item(R.string.settings_set_theme, stringResource(theme.label)) { dialog = Dialog.THEME }
            Item(R.string.settings_set_language, stringResource(language.label)) { dialog = Dialog.LANGUAGE }
            SwitchItem(R.string.settings_set_use_as_local, useAsLocal, viewModel::setUseAsLocal)
            SwitchItem(R.string.settings_set_use_foreground, useForegroundService, viewModel::setUseForegroundService)
            var limit by remember(openFileLimit) { mutableStateOf(openFileLimit.toString()) }
            ListItem(headlineContent = {
                OutlinedTextField(
                    value = limit,
                    onValueChange = { text ->
                        limit = text
                        text.toIntOrNull()?.takeIf { it > 0 }?.let(viewModel::setOpenFileLimit)
                    },
                    label = { Text(stringResource(R.string.settings_open_file_limit)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
            })
            SectionTitle(stringResource(R.string.settings_section_info))
            Item(R.string.settings_info_known_hosts) { dialog = Dialog.KNOWN_HOSTS }
            Item(R.string.settings_info_libraries) { dialog = Dialog.LIBRARIES }
            Item(R.string.settings_info_app) {
                val uri = Uri.fromParts("package", context.packageName, null)
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
            }
        }
    }
    val close = { dialog = null }
    when (dialog) {
        Dialog.THEME -> ChoiceDialog(R.string.settings_set_theme, ThemeType.entries, theme, { it.label }, close) {
            viewModel.setTheme(it)
        }
        Dialog.LANGUAGE -> ChoiceDialog(R.string.settings_set_language, Language.entries, language, { it.label }, close) {
            viewModel.setLanguage(it)
        }
        Dialog.KNOWN_HOSTS -> KnownHostsDialog(viewModel, close)
        Dialog.LIBRARIES -> ListDialog(R.string.settings_info_libraries, close) {
            val libraries = remember {
                val json = context.resources.openRawResource(R.raw.aboutlibraries).reader().use { it.readText() }
                Libs.Builder().withJson(json).build().libraries
            }
            libraries.forEach { library ->
                ListItem(
                    headlineContent = { Text(library.name) },
                    supportingContent = {
                        Text(listOfNotNull(library.artifactVersion, library.licenses.joinToString { it.name }).joinToString("\n"))
                    },
                )
            }
        }
        null -> {}
    }
}

@Composable
private fun KnownHostsDialog(viewModel: SettingsViewModel, onDismiss: () -> Unit) {
    val knownHosts by viewModel.knownHosts.collectAsState()
    var deleting by remember { mutableStateOf<KnownHost?>(null) }
    ListDialog(R.string.settings_info_known_hosts, onDismiss) {
        knownHosts.forEach { host ->
            ListItem(
                headlineContent = { Text("${stringResource(R.string.settings_info_known_hosts_host)}: ${host.host}") },
                supportingContent = {
                    Text(
                        "${stringResource(R.string.settings_info_known_hosts_type)}: ${host.type}\n" +
                            "${stringResource(R.string.settings_info_known_hosts_key)}: ${host.key}",
                        maxLines = 3,
                    )
                },
                trailingContent = {
                    TextButton({ deleting = host }) { DrawableIcon(R.drawable.ic_delete, R.string.general_delete) }
                },
            )
        }
    }
    deleting?.let { host ->
        ConfirmDialog(R.string.settings_info_known_hosts_delete_confirmation_message, {
            deleting = null
            viewModel.deleteKnownHost(host)
        }) { deleting = null }
    }
}

@Composable
private fun <T> ChoiceDialog(title: Int, items: List<T>, selected: T, label: (T) -> Int, onDismiss: () -> Unit, onSelect: (T) -> Unit) =
    ListDialog(title, onDismiss) {
        items.forEach { item ->
            ListItem(
                headlineContent = { Text(stringResource(label(item))) },
                leadingContent = { RadioButton(selected = item == selected, onClick = null) },
                modifier = Modifier.clickable { onSelect(item); onDismiss() },
            )
        }
    }

@Composable
private fun ListDialog(title: Int, onDismiss: () -> Unit, content: @Composable () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(stringResource(title)) },
    text = { Column(Modifier.verticalScroll(rememberScrollState())) { content() } },
    confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.general_close)) } },
)

@Composable
private fun Item(title: Int, summary: String? = null, onClick: () -> Unit) = ListItem(
    headlineContent = { Text(stringResource(title)) },
    supportingContent = summary?.let { { Text(it) } },
    modifier = Modifier.clickable(onClick = onClick),
)

@Composable
private fun SwitchItem(title: Int, checked: Boolean, onChange: (Boolean) -> Unit) = ListItem(
    headlineContent = { Text(stringResource(title)) },
    trailingContent = { Switch(checked = checked, onCheckedChange = onChange) },
    modifier = Modifier.clickable { onChange(!checked) },
)

private val ThemeType.label: Int
    get() = when (this) {
        ThemeType.DEFAULT -> R.string.enum_theme_default
        ThemeType.LIGHT -> R.string.enum_theme_light
        ThemeType.DARK -> R.string.enum_theme_dark
    }

private val Language.label: Int
    get() = when (this) {
        Language.EN -> R.string.enum_language_en
        Language.JA -> R.string.enum_language_ja
        Language.AR -> R.string.enum_language_ar
        Language.SK -> R.string.enum_language_sk
        Language.ZH_CN -> R.string.enum_language_zh_rcn
    }
