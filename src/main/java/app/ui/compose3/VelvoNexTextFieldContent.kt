/*
 * Draws a text field by passing the caller's value and options to BasicTextField and wrapping the
 * editor in Material 3's TextFieldDefaults.DecorationBox. The decoration supplies the label,
 * icons, prefix, suffix and supporting text, while editing stays in BasicTextField. The modifier
 * adds a minimum height and a shimmering placeholder overlay that shows while placeholderVisible
 * is true. value, enabled, isError, singleLine, visualTransformation, interactionSource and shape
 * go to both the field and the decoration so the two stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.ui.components.VelvoNexTextFieldDefaults
import com.norriria.watts.core.ui.components.cursorColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VelvoNexTextFieldContent(
    modifier: Modifier,
    placeholderVisible: Boolean,
    shape: Shape,
    colors: TextFieldColors,
    isError: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    leadingIcon: @Composable (() -> Unit),
    trailingIcon: @Composable (() -> Unit),
    prefix: @Composable (() -> Unit),
    suffix: @Composable (() -> Unit),
    label: @Composable (() -> Unit),
    supportingText: @Composable (() -> Unit)
) {
    // The placeholder reuses the field's shape, so the shimmer matches its outline, and it fades
    // in and out with spring animations.
    val finalModifier = modifier
        .defaultMinSize(
            minHeight = VelvoNexTextFieldDefaults.minHeight,
        )
        .placeholder(
            visible = placeholderVisible,
            shape = shape,
            highlight = PlaceholderHighlight.shimmer(),
            placeholderFadeTransitionSpec = { spring() },
            contentFadeTransitionSpec = { spring() },
        )

    // The same interactionSource reaches the decoration, so focus and press states from editing
    // drive the decoration's colours and label.
    BasicTextField(
        value = value,
        modifier = finalModifier,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor(isError)),
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                enabled = enabled,
                isError = isError,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                shape = shape,
                innerTextField = innerTextField,
                label = label,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                supportingText = supportingText,
                prefix = prefix,
                suffix = suffix
            )
        }
    )
}
