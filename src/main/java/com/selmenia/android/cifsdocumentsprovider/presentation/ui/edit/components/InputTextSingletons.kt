/*
 * Supplies composable lambdas for the edit screen's text input: an icon drawn from the
 * ic_visibility vector with a fixed content description, and an InputText sample with fixed
 * strings, IME done set and an empty trailing callback.
 */
package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.vectorResource
import com.selmenia.android.cifsdocumentsprovider.presentation.R

/**
 * Each lambda is built once with the object and shared by every caller; LocalFocusManager.current
 * is read only when the lambda composes, so it comes from the caller's composition.
 */
internal object InputTextSingletons {
    // Password visibility icon
    internal val passwordVisibilityIcon: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_visibility),
            contentDescription = "Password visibility"
        )
    }

    // InputText preview content
    internal val inputTextPreview: @Composable () -> Unit = {
        InputText(
            title = "Title",
            hint = "Hint",
            text = "Input",
            focusManager = LocalFocusManager.current,
            isImeDone = true
        ) { }
    }
}
