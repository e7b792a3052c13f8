/*
 * Keeps one shared composable lambda that renders UriText with a fixed sample address and a click
 * handler that does nothing.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components

import androidx.compose.runtime.Composable

internal object UriTextSingletons {
    // UriText preview content
    internal val uriTextPreview: @Composable () -> Unit = {
        UriText(
            displayUri = "https://example.com/test",
            onClick = { }
        )
    }
}
