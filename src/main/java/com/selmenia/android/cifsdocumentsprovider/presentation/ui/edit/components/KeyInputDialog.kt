package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selmenia.android.cifsdocumentsprovider.presentation.R

/** A dialog to paste a private key's text: [callback] gets the text, or [onDismissRequest] is called. */
@Composable
fun KeyInputDialog(
    callback: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    var text by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.edit_key_input_import_text)) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier.heightIn(min = 160.dp),
                placeholder = { Text(stringResource(R.string.edit_key_hint)) },
            )
        },
        confirmButton = {
            TextButton(onClick = { callback(text) }, enabled = text.isNotBlank()) {
                Text(stringResource(R.string.general_accept))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.general_close)) }
        },
    )
}
