/*
 * Draws one breakdown row: an optional icon, a label that takes the spare width, and an optional
 * value. Behind them sits a bar filled from the left edge across the share of the width given by
 * fraction. The background color, text color and fraction are each animated toward their new
 * values when they change, so the row eases between states instead of jumping. The row's minimum
 * height comes from the file-level iconSize and spacing values.
 */
package com.norriria.watts.core.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norriria.watts.core.ui.theming.VelvoNexTheme

@Composable
fun VelvoNexBreakdownItem(
    @DrawableRes icon: Int?,
    label: String,
    value: String?,
    @FloatRange(from = 0.0, to = 1.0) fraction: Float,
    modifier: Modifier = Modifier,
    backgroundColor: Color = VelvoNexTheme.colors.surfaceCard,
    textColor: Color = VelvoNexTheme.colors.textPrimary,
    labelTestTag: String? = null,
    valueTestTag: String? = null
) {
    // The animated colors are read during composition, so each frame of a color change recomposes
    // the row.
    val backgroundColorAnimated by animateColorAsState(targetValue = backgroundColor, label = "breakdown bg color")
    val textColorAnimated by animateColorAsState(targetValue = textColor, label = "breakdown text color")
    // Kept as a State and not delegated, so its value is read only inside the draw lambda and a
    // fraction animation only redraws the row.
    val filledFraction = animateFloatAsState(targetValue = fraction, label = "filled fraction")
    val fillColor = VelvoNexTheme.colors.black10G2
    val shape = VelvoNexTheme.shapes.radiusXS
    Row(
        modifier = modifier
            .heightIn(min = spacing*2 + iconSize)
            .clip(shape)
            .background(backgroundColorAnimated)
            // Paints the filled fraction of the width behind the content
            .drawWithContent {
                // Bar width in pixels, for example 0.25 of a 200 px row gives a 50 px bar starting
                // at the left edge.
                val w = size.width * filledFraction.value
                drawRoundRect(
                    cornerRadius = CornerRadius(4f,4f),
                    color = fillColor,
                    topLeft = Offset.Zero,
                    size = Size(w, size.height)
                )
                // The bar is painted before drawContent, so the icon and texts draw over it.
                drawContent()
            }
            .padding(
                horizontal = 8.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 4 dp gap are left out together when there is no icon, so the label then
        // starts at the padding edge.
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = VelvoNexTheme.colors.iconPrimary
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // Weight 1f gives the label all width left over, which pushes the value to the trailing
        // edge; the test tag is added only when one is given.
        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .then(
                    labelTestTag?.let { testTag ->
                        Modifier.testTag(testTag)
                    } ?: Modifier
                ),
            text = label,
            color = textColorAnimated,
            style = VelvoNexTheme.typography.body
        )
        // The 8 dp gap comes only with a value, so a row without one has no trailing space.
        if (value != null) {
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                modifier = valueTestTag?.let { testTag ->
                    Modifier.testTag(testTag)
                } ?: Modifier,
                text = value,
                color = textColorAnimated,
                style = VelvoNexTheme.typography.body
            )
        }
    }
}

/**
 * With spacing this sets the row's minimum height to 10 + 10 + 20 = 40 dp.
 */
val iconSize: Dp = 20.dp
val spacing: Dp = 10.dp
