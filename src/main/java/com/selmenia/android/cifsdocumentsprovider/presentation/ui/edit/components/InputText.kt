package com.selmenia.android.cifsdocumentsprovider.presentation.ui.edit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * A titled text field with a hint. A password field gets a visibility toggle; an icon button may follow the field.
 * The keyboard shows Done when [isImeDone], else Next (moves the focus down).
 */
@Composable
fun InputText(
    title: String,
    hint: String,
    text: String?,
    focusManager: FocusManager,
    modifier: Modifier = Modifier,
    isImeDone: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    iconResource: Int? = null,
    iconDescription: String? = null,
    onClickIcon: () -> Unit = {},
    onChange: (String) -> Unit,
) {
    val isPassword = keyboardType == KeyboardType.Password
    var visible by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = text ?: "",
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth().padding(vertical = 4.dp),
        label = { Text(title) },
        placeholder = { Text(hint) },
        singleLine = true,
        visualTransformation = if (isPassword && !visible) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = if (isImeDone) ImeAction.Done else ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) },
            onDone = { focusManager.clearFocus() },
        ),
        trailingIcon = when {
            isPassword -> { {
                TextButton(onClick = { visible = !visible }) { IconWithWord("Password visibility", InputTextSingletons.passwordVisibilityIcon) }
            } }
            iconResource != null -> { {
                TextButton(onClick = onClickIcon) {
                    IconWithWord(iconDescription) { Icon(ImageVector.vectorResource(id = iconResource), contentDescription = iconDescription) }
                }
            } }
            else -> null
        },
    )
}

/** [icon] with [word] under it: the placeholder art alone doesn't tell what a button does. */
@Composable
internal fun IconWithWord(word: String?, icon: @Composable () -> Unit) =
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        icon()
        word?.let { Text(it, style = MaterialTheme.typography.labelSmall, maxLines = 1) }
    }
