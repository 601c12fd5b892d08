/*
 * Draws a node's content and then, for each configured side, lays a full-size linear gradient from
 * the given color to transparent over it, so that edge fades out. The class itself is the lambda
 * passed to drawWithContent, and getFadeOffsets sets each side's gradient direction.
 */
package app.ui.modifier

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import com.norriria.watts.core.ui.utils.ext.modifier.FadeSide
import com.norriria.watts.core.ui.utils.ext.modifier.getFadeOffsets

class FadingEdgeDrawer(
    private val sides: Array<FadeSide>,
    private val useFixedWidth: Boolean,
    private val fixedWidth: Dp,
    private val widthOverride: Dp?,
    private val color: Color
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // Content is drawn first so that the gradients are painted on top of it.
        drawScope.drawContent()

        sides.forEach { side ->
            val (startOffset, endOffset) = drawScope.size.getFadeOffsets(side)
            // The fade width in pixels is widthOverride when it is set, else fixedWidth when
            // useFixedWidth is true, else 0. It is divided by the size along the fade to give the
            // transparent stop's fraction. For example, 48px on a 480px-wide box with a LEFT fade
            // gives 0.1, so the fade ends a tenth of the way along the gradient.
            val width =
                (if (useFixedWidth) with(drawScope) { fixedWidth.toPx() } else 0f).let { fixed ->
                    widthOverride?.let { with(drawScope) { it.toPx() } } ?: fixed
                } /
                    when (side) {
                        FadeSide.LEFT, FadeSide.RIGHT -> drawScope.size.width
                        FadeSide.BOTTOM, FadeSide.TOP -> drawScope.size.height
                    }

            drawScope.drawRect(
                brush = Brush.linearGradient(
                    colorStops = arrayOf(
                        0f to color,
                        width to Color.Transparent
                    ),
                    start = startOffset,
                    end = endOffset
                ),
                size = drawScope.size
            )
        }
    }
}
