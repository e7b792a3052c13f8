package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.selmenia.android.cifsdocumentsprovider.common.values.ConnectionResult
import com.selmenia.android.cifsdocumentsprovider.common.values.FtpMode
import com.selmenia.android.cifsdocumentsprovider.common.values.KeyInputType
import com.selmenia.android.cifsdocumentsprovider.common.values.ProtocolType
import com.selmenia.android.cifsdocumentsprovider.common.values.StorageType
import com.selmenia.android.cifsdocumentsprovider.common.values.ThumbnailType
import com.selmenia.android.cifsdocumentsprovider.domain.model.RemoteConnection
import com.selmenia.android.cifsdocumentsprovider.presentation.R
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.ConfirmDialog
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.appViewModel
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components.IconWithWord
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components.InputText
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components.KeyInputDialog
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components.SectionTitle
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components.SubsectionTitle
import com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components.UriText
import kotlinx.coroutines.launch

/**
 * Edit: `edit` (new), `edit?id=ID` (saved), `edit?host=HOST` (new with a host). The Host screen, opened as
 * `host?id=ID` (ID empty for a new connection), returns a host by setting the key "host" of
 * `previousBackStackEntry.savedStateHandle` before popping itself.
 */
fun NavGraphBuilder.editScreen(navController: NavController) {
    val arguments = listOf("id", "host").map { navArgument(it) { nullable = true; defaultValue = null } }
    composable("edit?id={id}&host={host}", arguments) { entry ->
        val viewModel = appViewModel<EditViewModel>()
        val host by entry.savedStateHandle.getStateFlow<String?>("host", null).collectAsState()
        LaunchedEffect(host) {
            host?.let { viewModel.connection.value = viewModel.connection.value.copy(hostname = it) }
            entry.savedStateHandle.remove<String>("host")
        }
        EditScreen(viewModel, navController)
    }
}

@Composable
private fun EditScreen(viewModel: EditViewModel, navController: NavController) {
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    var confirmBack by remember { mutableStateOf(false) }
    var importKeyFile by rememberSaveable { mutableStateOf(false) }
    val keyPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        if (!importKeyFile) context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        viewModel.setKeyFile(uri, importKeyFile)
    }
    val onBack = { if (viewModel.isChanged) confirmBack = true else navController.popBackStack() }
    BackHandler { onBack() }
    LaunchedEffect(Unit) { for (message in viewModel.messages) snackbarHostState.showSnackbar(context.getString(message)) }
    LaunchedEffect(viewModel.isFinished) { if (viewModel.isFinished) navController.popBackStack() }

    EditScreenContainer(
        snackbarHostState, viewModel.isNew, viewModel.isBusy, viewModel.connection, viewModel.connectionResult,
        onClickBack = { onBack() },
        onClickDelete = viewModel::delete,
        onClickSearchHost = { navController.navigate("host?id=${viewModel.id.orEmpty()}") },
        onClickSelectFolder = { navController.navigate("folder") },
        onPickKeyFile = { importKeyFile = it; keyPicker.launch(arrayOf("*/*")) },
        onImportKeyText = viewModel::importKeyText,
        onClickCheckConnection = { viewModel.checkConnection() },
        onClickSave = viewModel::save,
    )
    if (confirmBack) {
        ConfirmDialog(R.string.edit_back_confirmation_message, { navController.popBackStack() }) { confirmBack = false }
    }
    var knownHostWarning by rememberSaveable(viewModel.connectionResult) { // once per result, not again on return
        mutableStateOf(viewModel.connectionResult is ConnectionResult.Warning)
    }
    if (knownHostWarning) {
        ConfirmDialog(R.string.edit_warning_known_host_message, {
            knownHostWarning = false
            viewModel.checkConnection(trustHost = true)
        }) { knownHostWarning = false }
    }
}

/**
 * The Edit form on [connectionState], with the fields of its storage type. [onPickKeyFile] opens the picker for a
 * key file (true: import its text); delete and key import confirmations are asked here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditScreenContainer(
    snackbarHostState: SnackbarHostState,
    isNew: Boolean,
    isBusy: Boolean,
    connectionState: MutableState<RemoteConnection>,
    connectionResult: ConnectionResult?,
    onClickBack: () -> Unit,
    onClickDelete: () -> Unit,
    onClickSearchHost: () -> Unit,
    onClickSelectFolder: () -> Unit,
    onPickKeyFile: (import: Boolean) -> Unit,
    onImportKeyText: (String) -> Unit,
    onClickCheckConnection: () -> Unit,
    onClickSave: () -> Unit,
) {
    var c by connectionState
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    val copied = stringResource(R.string.general_copy_clipboard_message)
    var confirm by remember { mutableStateOf<Pair<Int, () -> Unit>?>(null) }
    var keyTextInput by remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.edit_title)) },
                navigationIcon = { TextButton(onClickBack) { DrawableIcon(R.drawable.ic_back, R.string.general_back) } },
                actions = {
                    if (!isNew) TextButton({ confirm = R.string.edit_delete_confirmation_message to onClickDelete }) {
                        DrawableIcon(R.drawable.ic_delete, R.string.general_delete)
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        bottomBar = { EditBottomBar(isBusy, connectionResult, onClickCheckConnection, onClickSave) },
    ) { padding ->
        val protocol = c.storage.protocol
        val anonymous = c.anonymous && protocol != ProtocolType.SFTP
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            SectionTitle(stringResource(R.string.edit_settings_section_title))
            Select(R.string.edit_storage_title, storageLabel(c.storage), StorageType.entries, { storageLabel(it) }) {
                c = c.copy(storage = it)
            }
            Field(R.string.edit_id_title, R.string.edit_id_hint, c.id) { c = c.copy(id = it) }
            Field(R.string.edit_name_title, R.string.edit_name_hint, c.name) { c = c.copy(name = it) }
            Field(
                R.string.edit_host_title, R.string.edit_host_hint, c.hostname, KeyboardType.Uri,
                R.drawable.ic_search, R.string.edit_host_select_a11y, onClickSearchHost,
            ) { c = c.copy(hostname = it) }
            Field(R.string.edit_port_title, R.string.edit_port_hint, c.port, KeyboardType.Number) { c = c.copy(port = it) }
            if (protocol == ProtocolType.SMB) {
                CheckRow(R.string.edit_enable_dfs_label, c.enableDfs) { c = c.copy(enableDfs = it) }
                Field(R.string.edit_domain_title, R.string.edit_domain_hint, c.domain) { c = c.copy(domain = it) }
            }
            if (protocol != ProtocolType.SFTP) {
                CheckRow(R.string.edit_anonymous_label, c.anonymous) { c = c.copy(anonymous = it) }
            }
            if (!anonymous) {
                Field(R.string.edit_user_title, R.string.edit_user_hint, c.user) { c = c.copy(user = it) }
                Field(R.string.edit_password_title, R.string.edit_password_hint, c.password, KeyboardType.Password) {
                    c = c.copy(password = it)
                }
            }
            if (protocol == ProtocolType.SFTP) {
                val keyOptions = listOf(
                    R.string.edit_key_input_none, R.string.edit_key_input_file,
                    R.string.edit_key_input_import_file, R.string.edit_key_input_import_text,
                )
                Select(R.string.edit_key_title, keyLabel(c), keyOptions, { stringResource(it) }) { option ->
                    when (option) {
                        R.string.edit_key_input_none -> c = c.copy(keyFileUri = null, keyData = null)
                        R.string.edit_key_input_file -> onPickKeyFile(false)
                        R.string.edit_key_input_import_file ->
                            confirm = R.string.edit_warning_key_import_message to { onPickKeyFile(true) }
                        else -> confirm = R.string.edit_warning_key_import_message to { keyTextInput = true }
                    }
                }
                Field(R.string.edit_passphrase_title, R.string.edit_passphrase_hint, c.keyPassphrase, KeyboardType.Password) {
                    c = c.copy(keyPassphrase = it)
                }
                CheckRow(R.string.edit_ignore_known_hosts_label, c.ignoreKnownHosts) { c = c.copy(ignoreKnownHosts = it) }
            }
            if (protocol == ProtocolType.FTP || protocol == ProtocolType.FTPS) {
                Field(R.string.edit_encoding_title, R.string.edit_encoding_title, c.encoding) { c = c.copy(encoding = it) }
                Select(R.string.edit_ftp_mode_title, c.ftpMode.name, FtpMode.entries, { it.name }) { c = c.copy(ftpMode = it) }
            }
            if (protocol == ProtocolType.FTPS) {
                CheckRow(R.string.edit_ftps_implicit_label, c.isFtpsImplicit) { c = c.copy(isFtpsImplicit = it) }
            }
            Field(
                R.string.edit_folder_title, R.string.edit_folder_hint, c.folder, KeyboardType.Uri,
                R.drawable.ic_folder, R.string.edit_directory_search_a11y, onClickSelectFolder,
            ) { c = c.copy(folder = it) }

            SectionTitle(stringResource(R.string.edit_option_section_title))
            CheckRow(R.string.edit_option_read_only_label, c.optionReadOnly) { c = c.copy(optionReadOnly = it) }
            CheckRow(R.string.edit_option_safe_transfer_label, c.optionSafeTransfer) { c = c.copy(optionSafeTransfer = it) }
            CheckRow(R.string.edit_option_extension_label, c.optionAddExtension) { c = c.copy(optionAddExtension = it) }
            SubsectionTitle(stringResource(R.string.edit_option_thumbnail_label))
            ThumbnailType.entries.forEach { type ->
                CheckRow(thumbnailLabel(type), type in c.optionThumbnailTypes) {
                    c = c.copy(optionThumbnailTypes = if (it) c.optionThumbnailTypes + type else c.optionThumbnailTypes - type)
                }
            }

            SectionTitle(stringResource(R.string.edit_info_section_title))
            listOf(R.string.edit_storage_uri_title to c.storageUri, R.string.edit_provider_uri_title to c.providerUri)
                .forEach { (title, uri) ->
                    SubsectionTitle(stringResource(title))
                    UriText(uri) {
                        clipboard.setText(AnnotatedString(uri))
                        scope.launch { snackbarHostState.showSnackbar(copied) }
                    }
                }
        }
    }
    confirm?.let { (message, action) -> ConfirmDialog(message, { confirm = null; action() }) { confirm = null } }
    if (keyTextInput) KeyInputDialog({ keyTextInput = false; onImportKeyText(it) }) { keyTextInput = false }
}

/** Progress, the check result, and the check and save buttons. */
@Composable
private fun EditBottomBar(isBusy: Boolean, result: ConnectionResult?, onClickCheck: () -> Unit, onClickSave: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isBusy) LinearProgressIndicator(Modifier.fillMaxWidth())
        val (icon, message) = when (result) {
            null -> R.drawable.ic_check_uc to null
            ConnectionResult.Success -> R.drawable.ic_check_ok to R.string.edit_check_connection_ok_message
            is ConnectionResult.Warning -> R.drawable.ic_check_wn to R.string.edit_check_connection_wn_message
            is ConnectionResult.Failure -> R.drawable.ic_check_ng to R.string.edit_check_connection_ng_message
        }
        if (message != null) Text(stringResource(message))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClickCheck, Modifier.weight(1f), enabled = !isBusy) {
                Icon(ImageVector.vectorResource(icon), null, tint = Color.Unspecified) // in the result's own colours
                Text(stringResource(R.string.edit_check_connection_button))
            }
            Button(onClickSave, Modifier.weight(1f), enabled = !isBusy) {
                DrawableIcon(R.drawable.ic_save, null)
                Text(stringResource(R.string.edit_save_button))
            }
        }
    }
}

@Composable
private fun Field(
    title: Int,
    hint: Int,
    value: String?,
    keyboardType: KeyboardType = KeyboardType.Text,
    icon: Int? = null,
    iconDescription: Int? = null,
    onClickIcon: () -> Unit = {},
    onChange: (String) -> Unit,
) = InputText(
    stringResource(title), stringResource(hint), value, LocalFocusManager.current, keyboardType = keyboardType,
    iconResource = icon, iconDescription = iconDescription?.let { stringResource(it) }, onClickIcon = onClickIcon,
    onChange = onChange,
)

@Composable
private fun CheckRow(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, role = Role.Checkbox, onValueChange = onChange).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked, onCheckedChange = null)
        Text(stringResource(label), Modifier.padding(start = 8.dp))
    }
}

/** A titled value; a tap lists [options] to pick one. */
@Composable
private fun <T> Select(title: Int, value: String, options: List<T>, label: @Composable (T) -> String, onSelect: (T) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Column(Modifier.fillMaxWidth().clickable { expanded = true }.padding(vertical = 4.dp)) {
            SubsectionTitle(stringResource(title))
            Text(value)
        }
        DropdownMenu(expanded, onDismissRequest = { expanded = false }) {
            options.forEach { DropdownMenuItem(text = { Text(label(it)) }, onClick = { expanded = false; onSelect(it) }) }
        }
    }
}

/** A drawable as an icon; its [description], if any, also shows as a word under it. */
@Composable
internal fun DrawableIcon(id: Int, description: Int?) {
    val word = description?.let { stringResource(it) }
    IconWithWord(word) { Icon(ImageVector.vectorResource(id), word) }
}

@Composable
private fun keyLabel(c: RemoteConnection): String = when (c.keyInputType) {
    KeyInputType.NOT_USED -> stringResource(R.string.edit_key_text_none)
    KeyInputType.EXTERNAL_FILE -> stringResource(R.string.edit_key_text_file) + ": " + c.keyFileUri
    KeyInputType.IMPORTED -> stringResource(R.string.edit_key_text_import)
}

@Composable
private fun storageLabel(type: StorageType) = stringResource(
    when (type) {
        StorageType.JCIFS -> R.string.enum_storage_smb2_jcifsng
        StorageType.SMBJ -> R.string.enum_storage_smb2_smbj
        StorageType.JCIFS_LEGACY -> R.string.enum_storage_smb1_jcifsng
        StorageType.APACHE_FTP -> R.string.enum_storage_ftp_apache
        StorageType.APACHE_FTPS -> R.string.enum_storage_ftps_apache
        StorageType.APACHE_SFTP -> R.string.enum_storage_sftp_apache
    },
)

private fun thumbnailLabel(type: ThumbnailType) = when (type) {
    ThumbnailType.IMAGE -> R.string.edit_option_thumbnail_image
    ThumbnailType.AUDIO -> R.string.edit_option_thumbnail_audio
    ThumbnailType.VIDEO -> R.string.edit_option_thumbnail_video
}
