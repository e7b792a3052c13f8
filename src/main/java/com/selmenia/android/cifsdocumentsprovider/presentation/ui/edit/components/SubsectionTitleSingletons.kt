/*
 * Keeps one shared composable lambda that renders SubsectionTitle with a fixed sample title, so it
 * needs no screen state.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components

import androidx.compose.runtime.Composable

internal object SubsectionTitleSingletons {
    // SubsectionTitle preview content
    internal val subsectionTitlePreview: @Composable () -> Unit = {
        SubsectionTitle(
            title = "Subsection Title"
        )
    }
}
