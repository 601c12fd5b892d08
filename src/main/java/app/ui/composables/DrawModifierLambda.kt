package app.ui.composables

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw block selected by [index]: 0 draws the content and then [brush] over it,
 * any other index draws [brush] behind the content.
 */
class DrawModifierLambda(
    val brush: Brush,
    val index: Int,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (index) {
            0 -> {
                // Only a ContentDrawScope can draw the content; any other DrawScope makes this
                // cast throw.
                val drawScope = scope as ContentDrawScope
                drawScope.drawContent()
                // No corner radius is passed, so the default zero radius gives square corners over
                // the whole bounds.
                drawScope.drawRoundRect(brush = brush)
            }

            else -> {
                scope.drawRect(brush = brush)
            }
        }
    }
}
