/*
 * Combines VelvoNexTextField with an error held as a Throwable. The value-based overload does the
 * layout, and errorContent by default prints the Throwable's message. The state-based overload
 * collects the value, the enabled flag and the error from a StringInputState and passes them to
 * the value-based overload. It sends each edit to the state before the caller's callback.
 */
package com.norriria.watts.core.ui.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.interaction.StringInputState
import com.norriria.watts.core.ui.components.VelvoNexTextField
import com.norriria.watts.core.ui.components.VelvoNexTextFieldDefaults
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/** The message of [error] under a field, in the error colour. */
@Composable
private fun VelvoNexTextFieldError(error: Throwable) {
    // A null message becomes an empty string, so this row is still composed, with its padding,
    // whenever an error is set.
    Text(
        text = error.message.orEmpty(),
        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
        style = VelvoNexTheme.typography.bodySmall,
        color = VelvoNexTheme.colors.textError,
    )
}

/** Text field with, while [error] is set, the field in its error look and [errorContent] below it. */
@Composable
fun VelvoNexTextWithErrorField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = VelvoNexTextFieldDefaults.textStyle,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    error: Throwable? = null,
    isPasswordField: Boolean = false,
    errorContent: @Composable (Throwable) -> Unit = { VelvoNexTextFieldError(it) },
    visualTransformation: VisualTransformation =
        if (isPasswordField) PasswordVisualTransformation() else VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusable: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = VelvoNexTextFieldDefaults.shape,
) {
    // The Column wraps the field and the error row, but the modifier goes to the field alone, so
    // the caller's width or padding does not reach the error text. isPasswordField only changes
    // the default visualTransformation, and an explicit visualTransformation overrides it.
    Column {
        // canFocus = focusable keeps the field from taking focus even while it is enabled.
        // singleLine is derived from maxLines: 1 makes the field single-line, and any larger
        // value, such as the default Int.MAX_VALUE, makes it multi-line.
        VelvoNexTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.focusProperties { canFocus = focusable },
            readOnly = readOnly,
            enabled = enabled,
            textStyle = textStyle,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            label = label,
            isError = error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = shape,
        )
        // errorContent is only called while error is non-null, so it always receives a Throwable.
        if (error != null) errorContent(error)
    }
}

/**
 * Field bound to [inputState]: shows its raw value, enabled state and error, and pushes every edit
 * into it before [onValueChange] hears of it.
 */
@Composable
fun VelvoNexTextWithErrorField(
    inputState: StringInputState,
    modifier: Modifier = Modifier,
    errorContent: @Composable (Throwable) -> Unit = { VelvoNexTextFieldError(it) },
    textStyle: TextStyle = VelvoNexTextFieldDefaults.textStyle,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusable: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = VelvoNexTextFieldDefaults.shape,
    onValueChange: (String) -> Unit = {},
) {
    // Until each flow first emits, the field shows an empty value, is enabled and shows no error.
    val value by inputState.rawValue.collectAsState(initial = "")
    val enabled by inputState.enabled.collectAsState(initial = true)
    val error by inputState.error.collectAsState(initial = null)
    // Each edit is written into inputState by invoking it, then passed to onValueChange. The
    // displayed value only changes once rawValue emits, so the state decides what the field shows.
    // singleLine here only feeds the default of maxLines. For example, singleLine = true gives
    // maxLines 1, which the inner overload turns back into a single-line field.
    VelvoNexTextWithErrorField(
        value = value,
        onValueChange = {
            inputState(it)
            onValueChange(it)
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        error = error,
        errorContent = errorContent,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        focusable = focusable,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
    )
}
