/*
 * Draws one production bar of the history chart as a rounded rectangle that rises from the bottom
 * of its canvas, scaled against the chart's maximum value. Height and color each animate toward
 * targets recomputed on recomposition, so a new item, size or selection state moves the bar
 * smoothly. A highlighted bar also gets a border in the same sell color that fills it.
 */
package com.norriria.watts.velvonex.feature.history.components.chart.bar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.conditional
import com.norriria.watts.core.ui.utils.ext.dpToPx
import com.norriria.watts.core.ui.utils.ext.pxToDp
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem

class HistoryProductionBarRenderer : BarRenderer<ProductionBarItem, Unit> {
    @Composable
    override fun Bar(
        item: ProductionBarItem?,
        isHighlighted: Boolean,
        isSelected: Boolean,
        widthPx: Int,
        heightPx: Int,
        maxValue: Float,
        unit: Unit?,
        modifier: Modifier
    ) {
        val colors = VelvoNexTheme.colors

        val target = item?.production ?: 0.0
        // Keyed on the three inputs, so the height is recomputed only when one of them changes.
        // For example, production 2.0 with heightPx 200 and maxValue 4 gives 100f, while maxValue
        // 0 gives infinity or NaN and falls back to 0f.
        val height = remember(target, heightPx, maxValue) {
            val barHeight = target * heightPx.toFloat() / maxValue
            // Non-finite or non-positive heights draw an empty bar
            if (barHeight.isFinite() && barHeight > 0.0) barHeight.toFloat() else 0f
        }
        val animatedHeight by animateFloatAsState(
            targetValue = height,
            animationSpec = tween(300, 0, LinearEasing),
            label = "bar height production"
        )
        val radiusPx = CornerRadius.dpToPx()
        // Fully qualified because the bare name CornerRadius resolves to the dp constant declared
        // in this package.
        val cornerRadius = androidx.compose.ui.geometry.CornerRadius(radiusPx, radiusPx)
        val color = colors.sell
        // A bar that is selected but not highlighted is dimmed to 15% alpha.
        val barColor = color.copy(alpha = if (!isHighlighted && isSelected) 0.15f else 1f)
        // When isSelected is true the color switches at once; otherwise it fades over 300 ms.
        val animatedColor by animateColorAsState(
            targetValue = barColor,
            animationSpec = tween(if (isSelected) 0 else 300, 0, LinearEasing),
            label = "bar production color"
        )
        Canvas(
            modifier = modifier
                .width(widthPx.pxToDp())
                .height(heightPx.pxToDp())
                .conditional(isHighlighted) {
                    border(StrokeWidth, colors.sell)
                }
        ) {
            // The top edge sits at size.height minus the animated height, so the bar stays
            // bottom-aligned while it grows or shrinks.
            drawRoundRect(
                color = animatedColor,
                topLeft = Offset(0f, size.height - animatedHeight),
                size = Size(size.width, animatedHeight),
                cornerRadius = cornerRadius
            )
        }
    }
}
