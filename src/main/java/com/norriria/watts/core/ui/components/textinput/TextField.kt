/*
 * Wraps the Material TextField with fixed styling: a small-shape field with no indicator line,
 * gray text, and a white or light gray fill. All input, keyboard and icon parameters pass straight
 * through. The highlighted flag is used only to pick colors, and when true it keeps a disabled
 * field looking active.
 */
package com.norriria.watts.core.ui.components.textinput

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun WattsTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    highlighted: Boolean = false,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val shape = MaterialTheme.shapes.small

    // Only a field that is both disabled and not highlighted gets the light gray fill. A
    // highlighted field stays white even when disabled.
    val backgroundColor = if (!enabled && !highlighted) Color.LightGray else Color.White

    // TextField uses this color only while enabled is false. A field that is disabled and not
    // highlighted gets dimmed gray. A field that is disabled but highlighted takes the ambient
    // content color and alpha, so its text reads as normal rather than greyed out.
    val disabledTextColor = when {
        !enabled && !highlighted -> Color.Gray.copy(alpha = ContentAlpha.disabled) // Dimmed gray for disabled and non-highlighted state
        else -> LocalContentColor.current.copy(alpha = LocalContentAlpha.current) // Default color
    }

    // Enabled text is plain gray. Indicator colors are transparent for the focused, unfocused and
    // disabled states, so no underline is drawn. The error indicator color keeps its default, so
    // an underline can still appear when isError is true.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = Color.Gray,
        disabledTextColor = disabledTextColor,
        backgroundColor = backgroundColor,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
    )

    // minLines is fixed at 1, so callers can cap the height through maxLines but cannot set a
    // minimum.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = 1,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}
