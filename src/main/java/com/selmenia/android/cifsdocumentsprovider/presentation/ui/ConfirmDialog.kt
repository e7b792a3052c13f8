package com.selmenia.android.cifsdocumentsprovider.presentation.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selmenia.android.cifsdocumentsprovider.presentation.R

/** A Yes / No question: [onConfirm] runs on Yes, [onDismiss] on No or when dismissed. */
@Composable
fun ConfirmDialog(message: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    text = { Text(stringResource(message)) },
    confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.general_yes)) } },
    dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.general_no)) } },
)
