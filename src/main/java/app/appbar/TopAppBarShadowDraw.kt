/*
 * Paints a two-layer band as a draw callback, only when showShadow is set. Rounded rectangles of
 * the full draw size are filled with the shadow colour and then the accent colour, shifted 6 and
 * 12 px down. Drawn second, the accent covers the shadow except a 6 px strip at its top.
 */
package app.appbar

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class TopAppBarShadowDraw(
    private val shadowColor: Color,
    private val accentColor: Color,
    private val showShadow: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        if (showShadow) {
            drawScope.drawRoundRect(
                color = shadowColor,
                topLeft = Offset(0f, 6f),
                size = drawScope.size,
                cornerRadius = CornerRadius(1000f, 1000f),
            )

            drawScope.drawRoundRect(
                color = accentColor,
                topLeft = Offset(0f, 12f),
                size = drawScope.size,
                cornerRadius = CornerRadius(1000f, 1000f),
            )
        }
    }
}
