/*
 * Builds the decoration around a text field's inner editable area by forwarding its stored
 * settings to the Material 3 TextFieldDefaults.DecorationBox. The class is a composable function
 * that takes the inner text field, which is the shape a decorationBox parameter expects. The
 * file-level opt-in covers the experimental API marker that this DecorationBox call requires.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import com.norriria.watts.core.ui.components.VelvoNexTextFieldDefaults

/**
 * Every property is only read in invoke. interactionSource should be the same instance given to
 * the text field, so that focus and press states reach the decoration.
 */
class TextFieldDecorationContent(
    val trailingIcon: (@Composable () -> Unit)?,
    val text: String,
    val enabled: Boolean,
    val singleLine: Boolean,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val isError: Boolean,
    val placeholder: (@Composable () -> Unit)?,
    val leadingIcon: (@Composable () -> Unit)?,
    val prefix: (@Composable () -> Unit)?,
    val suffix: (@Composable () -> Unit)?,
    val supportingText: (@Composable () -> Unit)?,
    val shape: Shape,
    val colors: TextFieldColors
) : @Composable ((@Composable () -> Unit) -> Unit) {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {

        // label is fixed to null, so no floating label appears and only placeholder fills the
        // empty field. The content padding depends on whether trailingIcon is null, so passing
        // null changes the inset. The container receives the same enabled, isError,
        // interactionSource, colors and shape as the box, so its drawing follows the same states.
        TextFieldDefaults.DecorationBox(
            value = text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = null,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            supportingText = supportingText,
            placeholder = placeholder,
            shape = shape,
            colors = colors,
            contentPadding = VelvoNexTextFieldDefaults.contentPadding(
                showTrailingIcon = trailingIcon != null
            ),
            container = TextFieldDecorationLambda(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
                shape = shape
            )
        )
    }
}
