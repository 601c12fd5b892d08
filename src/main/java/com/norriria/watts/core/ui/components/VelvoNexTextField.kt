/*
 * Builds the design-system text inputs on Compose foundation's BasicTextField, wrapped in Material
 * 3's TextFieldDefaults.DecorationBox. Two string-based entry points, a plain field with an
 * optional clear button and a password field with a reveal toggle, turn plain label and
 * placeholder strings into composable slots. They then delegate to the full slot-based overload.
 * That overload resolves the text color, merges the style and provides selection colors before
 * rendering the private content composable. The content draws its background through Container,
 * which animates the container color from the enabled, error and focus state using the
 * TextFieldColors extension helpers.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.designsystem.R
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButton
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonDefaults
import com.norriria.watts.core.ui.components.iconbuttons.VelvoNexPasswordRevealIconButton
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Maps the string label and placeholder to composable slots and forwards them to the slot-based
 * overload with isError fixed to false, so this entry point never shows error colors.
 * animateContentSize on the modifier animates any change in the field's size.
 */
@Composable
fun VelvoNexTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    clearable: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textAlign: TextAlign = TextAlign.Start
) {
    // Read-only counts as disabled downstream. With readOnly = true and enabled = true, the inner
    // field and the clear icon get enabled = false, so disabled colors apply and the field cannot
    // be focused.
    val isEnabled = enabled && !readOnly
    // A null placeholder yields a null slot, so the decoration box draws no placeholder at all
    // rather than an empty text.
    val placeholderComposable: @Composable (() -> Unit)? =
        placeholder?.let {
            {
                PlaceholderText(it)
            }
        }

    // In read-only mode the label is dropped even when one is given.
    val formLabelComposable: @Composable (() -> Unit)? =
        if (readOnly) {
            null
        } else {
            label?.let {
                {
                    Text(it)
                }
            }
        }

    // The clear button appears only while the value has non-whitespace content. For example, a
    // value of "  " gets no button even though clearing would change it.
    val trailingIconComposable: @Composable (() -> Unit)? =
        if (clearable && value.isNotBlank()) {
            {
                // Clearing goes through onValueChange with an empty string, so the field only
                // empties once the caller applies that value.
                TextFieldClearIcon(isEnabled, onValueChange)
            }
        } else null

    // The named arguments of composable lambda type, such as trailingIcon, select the full
    // slot-based overload below.
    VelvoNexTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
                .animateContentSize(),
        readOnly = readOnly,
        enabled = isEnabled,
        placeholder = placeholderComposable,
        trailingIcon = trailingIconComposable,
        label = formLabelComposable,
        isError = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        textAlign = textAlign
    )
}

/**
 * Uses the same string-to-slot mapping as the plain field, plus a visibility state and an eye
 * toggle. The default options turn off autocorrect and request a password keyboard with a Done
 * action. Passing options replaces all three settings.
 */
@Composable
fun VelvoNexPasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    showVisibilityToggle: Boolean = true,
    options: KeyboardOptions = KeyboardOptions(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Done
    ),
    actions: KeyboardActions = KeyboardActions.Default,
    textAlign: TextAlign = TextAlign.Start,
) {
    // As in the plain field, readOnly disables the inner field and also the reveal toggle.
    val isEnabled = enabled && !readOnly
    // Starts hidden and survives configuration changes through rememberSaveable. The state is
    // owned here, so the caller cannot force the password visible.
    var hidePassword by rememberSaveable { mutableStateOf(true) }
    // Masking is purely visual. The string passed to onValueChange is the plain text the user
    // typed.
    val visualTransformation = if (hidePassword) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
    // Uses a plain Text with the ambient style, not PlaceholderText.
    val placeholderComposable: @Composable (() -> Unit)? =
        placeholder?.let {
            {
                Text(placeholder)
            }
        }

    val formLabelComposable: @Composable (() -> Unit)? =
        if (readOnly) {
            null
        } else {
            label?.let {
                {
                    Text(it)
                }
            }
        }

    // With showVisibilityToggle false there is no trailing slot, and since nothing else changes
    // hidePassword, the text stays masked.
    val trailingIconComposable: @Composable (() -> Unit)? =
        if (showVisibilityToggle) {
            {
                // Receives isEnabled, which folds in readOnly, so a read-only password cannot be
                // revealed.
                PasswordFieldTrailingContent(hidePassword = hidePassword, isEnabled = isEnabled) {
                    // The callback receives the new hidden state. Writing it to the saved state
                    // recomposes the field with the other visual transformation.
                    hidePassword = it
                }
            }
        } else null

    VelvoNexTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
                .animateContentSize(),
        readOnly = readOnly,
        enabled = isEnabled,
        placeholder = placeholderComposable,
        trailingIcon = trailingIconComposable,
        label = formLabelComposable,
        isError = false,
        visualTransformation = visualTransformation,
        keyboardOptions = options,
        keyboardActions = actions,
        textAlign = textAlign
    )
}

/**
 * Every entry point ends in this full slot-based field. By default maxLines is 1 when singleLine
 * is true and unbounded otherwise. A caller that passes its own interactionSource can observe the
 * same focus and press events that drive the colors here.
 */
@Composable
fun VelvoNexTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = false,
    textStyle: TextStyle = VelvoNexTextFieldDefaults.textStyle,
    textAlign: TextAlign = TextAlign.Start,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = VelvoNexTextFieldDefaults.shape,
    colors: TextFieldColors = VelvoNexTextFieldDefaults.colors
) {
    // When the caller gives no interaction source, one is remembered here. The same instance feeds
    // the text color, the container color and the decoration box, so all three react to the same
    // focus state.
    val interactionSourceFinal = interactionSource ?: remember { MutableInteractionSource() }
    // Focus is only observed when the style does not define a text color
    val color =
        textStyle.color.takeOrElse {
            colors.textColor(enabled, isError, interactionSourceFinal.collectIsFocusedAsState().value)
        }

    // Merging lets the resolved color, the alignment and includeFontPadding = true override any
    // values textStyle already has.
    val mergedTextStyle = textStyle.merge(TextStyle(color = color, textAlign = textAlign, platformStyle = PlatformTextStyle(includeFontPadding = true))
    )
    // BasicTextField takes its selection handle and highlight colors from this composition local,
    // not from a parameter.
    CompositionLocalProvider(LocalTextSelectionColors provides colors.textSelectionColors) {
        VelvoNexTextFieldContent(
            modifier = modifier,
            readOnly = readOnly,
            shape = shape,
            colors = colors,
            isError = isError,
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            alwaysShowLabel = alwaysShowLabel,
            mergedTextStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSourceFinal = interactionSourceFinal,
            trailingIcon = trailingIcon,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            prefix = prefix,
            suffix = suffix,
            label = label
        )
    }
}


/**
 * Paints only the background fill behind the decoration. It reads focus from the field's
 * interaction source, so focusing the field recolors it over the theme's short color-change
 * duration.
 */
@Composable
fun Container(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    modifier: Modifier,
    colors: TextFieldColors,
    shape: Shape
) {
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // The State object is kept rather than its value. containerColor::value is passed as a
    // ColorProducer, so the animated color is read at draw time.
    val containerColor = animateColorAsState(
        targetValue = colors.containerColor(enabled, isError, isFocused),
        animationSpec = tween(
            durationMillis = VelvoNexTheme.animationDuration.colorChangeShort
        )
    )

    Box(
        modifier
            .textFieldBackground(containerColor::value, shape)
    )
}

/**
 * The outline is built inside onDrawBehind, so it is recreated on every draw from the current size
 * and layout direction. The color producer is also called at draw time, so color changes only need
 * a redraw.
 */
fun Modifier.textFieldBackground(color: ColorProducer, shape: Shape): Modifier =
    this.drawWithCache {
        onDrawBehind {
            // Draw only fill
            val outline = shape.createOutline(size, layoutDirection, this)
            // Fills the outline with no stroke, so the shape has no border.
            drawOutline(outline, color = color())
        }
    }

/**
 * Priority is disabled, then error, then focus. For example, disabled + error + focused gives
 * disabledContainerColor, while enabled + error + focused gives errorContainerColor.
 */
@Stable
fun TextFieldColors.containerColor(
    enabled: Boolean,
    isError: Boolean,
    focused: Boolean
): Color =
    when {
        !enabled -> disabledContainerColor
        isError -> errorContainerColor
        focused -> focusedContainerColor
        else -> unfocusedContainerColor
    }

/**
 * The cursor color depends only on error, ignoring focus and enabled.
 */
@Stable
fun TextFieldColors.cursorColor(isError: Boolean): Color =
    if (isError) errorCursorColor
    else cursorColor

/**
 * Follows the same priority order as containerColor, so text and background switch states
 * together. For example, an enabled field that is both in error and focused uses errorTextColor.
 */
@Stable
fun TextFieldColors.textColor(
    enabled: Boolean,
    isError: Boolean,
    focused: Boolean
): Color =
    when {
        !enabled -> disabledTextColor
        isError -> errorTextColor
        focused -> focusedTextColor
        else -> unfocusedTextColor
    }

/**
 * Renders the text in the theme's body style.
 */
@Composable
fun PlaceholderText(
    text: String
) {
    Text(
            text = text,
            style = VelvoNexTheme.typography.body
        )
    }


/**
 * Renders the text in the theme's bodySmall style.
 */
@Composable
fun ErrorText(
    text: String
) {
    Text(
            text = text,
            style = VelvoNexTheme.typography.bodySmall
    )
}

/** The field itself: BasicTextField in the Material 3 decoration, on the animated [Container]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun VelvoNexTextFieldContent(
    modifier: Modifier,
    readOnly: Boolean,
    shape: Shape,
    colors: TextFieldColors,
    isError: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    alwaysShowLabel: Boolean,
    mergedTextStyle: TextStyle,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    visualTransformation: VisualTransformation,
    interactionSourceFinal: MutableInteractionSource,
    trailingIcon: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)?,
) {
    // defaultMinSize applies the minimum height only when the incoming constraints set no larger
    // minimum. The cursor brush is rebuilt from the error state on each composition. The content
    // padding varies with whether a trailing icon slot is present.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(minHeight = VelvoNexTextFieldDefaults.minHeight),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = mergedTextStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        visualTransformation = visualTransformation,
        interactionSource = interactionSourceFinal,
        cursorBrush = SolidColor(colors.cursorColor(isError)),
    ) { innerTextField ->
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSourceFinal,
            isError = isError,
            // A label that must always show stands in for an empty value's placeholder too.
            label = label,
            placeholder = if (alwaysShowLabel && label != null) null else placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            shape = shape,
            colors = colors,
            contentPadding = VelvoNexTextFieldDefaults.contentPadding(showTrailingIcon = trailingIcon != null),
            container = {
                Container(
                    enabled = enabled,
                    isError = isError,
                    interactionSource = interactionSourceFinal,
                    modifier = Modifier,
                    colors = colors,
                    shape = shape,
                )
            },
        )
    }
}

/** Cross that empties the field. */
@Composable
private fun TextFieldClearIcon(isEnabled: Boolean, onValueChange: (String) -> Unit) {
    // Uses the secondary icon-button colors. Its disabled state follows the field's derived
    // enabled flag.
    VelvoNexIconButton(
        onClick = { onValueChange("") },
        iconRes = R.drawable.ic_cross,
        enabled = isEnabled,
        colors = VelvoNexIconButtonDefaults.secondaryColors(),
    )
}

/** Eye button that shows or hides the password; [onToggle] gets the new hidden state. */
@Composable
private fun PasswordFieldTrailingContent(hidePassword: Boolean, isEnabled: Boolean, onToggle: (Boolean) -> Unit) {
    // The Row places an 8dp spacer after the button, which keeps the eye icon 8dp in from the
    // field's trailing edge.
    Row {
        // visible is the inverse of hidePassword. A click passes the flipped value up, so the
        // caller owns the state change.
        VelvoNexPasswordRevealIconButton(
            visible = !hidePassword,
            onClick = { onToggle(!hidePassword) },
            enabled = isEnabled,
        )
        Spacer(Modifier.width(8.dp))
    }
}
