/*
 * Keeps one shared composable lambda that renders SectionTitle with a fixed sample title, so it
 * needs no screen state.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components

import androidx.compose.runtime.Composable

internal object SectionTitleSingletons {
    // SectionTitle preview content
    internal val sectionTitlePreview: @Composable () -> Unit = {
        SectionTitle(
            title = "Section Title"
        )
    }
}
