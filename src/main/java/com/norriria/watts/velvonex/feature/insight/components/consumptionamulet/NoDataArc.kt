/*
 * Draws a full background ring with a partial arc over it, inside a square box that is padded and
 * passed through the project's obscure modifier. With the defaults the arc starts at 12 o'clock
 * (-90°) and sweeps 330° clockwise, leaving a 30° gap before the top.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.dpToPx
import com.norriria.watts.core.ui.utils.ext.modifier.obscure
import com.norriria.watts.core.ui.utils.ext.modifier.ObscureOverlayConfiguration

private val defaultArcColor = Color(0xFFE8E5E3)
private val defaultArcBackgroundColor = Color(0xFFEFEEED)

private const val defaultZero = 0

@Composable
fun NoDataArc(
    modifier: Modifier = Modifier,
    arcColor: Color = defaultArcColor,
    backgroundColor: Color = defaultArcBackgroundColor,
    arcSize: Float = 60f,
    startAngle: Float = -90f,
    sweepAngle: Float = 330f,
    gapValue: Dp = 10.dp,
) {
    // Order matters: aspectRatio squares the box first, padding then insets everything after it by
    // gapValue on each side, and obscure acts on that inset area. gapValue.value hands over the
    // raw dp number, e.g. 10.dp gives 10f, while the corner radius is converted to pixels.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .padding(gapValue)
            .obscure(
                gapValue.value,
                BlurredEdgeTreatment.Unbounded,
                ObscureOverlayConfiguration.build(
                    VelvoNexTheme.colors.surfaceSecondary,
                    CornerRadius(10.dp.dpToPx())
                ),
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // Background ring with the partial arc drawn on top of it
            val stroke = Stroke(width = arcSize, cap = StrokeCap.Round)
            // A 360° sweep closes the ring, so its start angle has no visible effect.
            drawArc(
                color = backgroundColor,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                style = stroke
            )
            // Drawn second, so it covers the ring; by default it runs from -90° to 240°, and its
            // round caps extend each end by half the stroke width, narrowing the visible gap.
            drawArc(
                color = arcColor,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                style = stroke
            )
        }
    }
}
