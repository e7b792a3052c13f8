/*
 * Keeps one shared composable lambda that shows KeyInputDialog with empty callback and dismiss
 * handlers, so input and closing do nothing.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components

import androidx.compose.runtime.Composable

internal object KeyInputDialogSingletons {
    // KeyInputDialog preview content
    internal val keyInputDialogPreview: @Composable () -> Unit = {
        KeyInputDialog(
            callback = { },
            onDismissRequest = { }
        )
    }
}
