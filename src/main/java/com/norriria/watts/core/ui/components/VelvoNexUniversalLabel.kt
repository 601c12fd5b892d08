/*
 * Draws a one-line text label on a filled, bordered background. The background and the 1 dp border
 * share the theme's radiusXS shape. The first overload takes explicit colours and a text style.
 * The second maps a colour set and a size onto theme tokens and then calls the first. Adding an
 * entry to either enum therefore needs a matching branch in the second overload's when.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/** Colour sets of a [VelvoNexUniversalLabel]. */
enum class VelvoNexUniversalLabelColor { NEUTRAL }

/** Text sizes of a [VelvoNexUniversalLabel]. */
enum class VelvoNexUniversalLabelSize { XS, S }

/** A short one-line text on a rounded, bordered background. */
@Composable
fun VelvoNexUniversalLabel(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    borderColor: Color,
    contentColor: Color,
    style: TextStyle = VelvoNexTheme.typography.bodySmall,
) {
    // Background and border come before padding, so both cover the padded area and the text sits 6
    // dp in from each side edge. Text longer than one line is cut with an ellipsis.
    Text(
        text = text,
        modifier = modifier
            .background(backgroundColor, VelvoNexTheme.shapes.radiusXS)
            .border(1.dp, borderColor, VelvoNexTheme.shapes.radiusXS)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = contentColor,
        style = style,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * With the defaults, NEUTRAL at size S, the label gets a surfaceVariant background, a
 * borderVariant border, textBlack text and the bodySmall style.
 */
@Composable
fun VelvoNexUniversalLabel(
    text: String,
    modifier: Modifier = Modifier,
    color: VelvoNexUniversalLabelColor = VelvoNexUniversalLabelColor.NEUTRAL,
    fontSize: VelvoNexUniversalLabelSize = VelvoNexUniversalLabelSize.S,
) {
    when (color) {
        VelvoNexUniversalLabelColor.NEUTRAL -> VelvoNexUniversalLabel(
            text = text,
            modifier = modifier,
            backgroundColor = VelvoNexTheme.colors.surfaceVariant,
            borderColor = VelvoNexTheme.colors.borderVariant,
            contentColor = VelvoNexTheme.colors.textBlack,
            style = when (fontSize) {
                // XS selects the captions style and S the bodySmall style. The style when is an
                // expression, so every size needs its own branch.
                VelvoNexUniversalLabelSize.XS -> VelvoNexTheme.typography.captions
                VelvoNexUniversalLabelSize.S -> VelvoNexTheme.typography.bodySmall
            },
        )
    }
}
