package app.ui.buttons

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.norriria.watts.core.ui.components.buttons.VelvoNexIconButtonColors

/** Draws the container color of an icon button as a circle behind its content. */
public class DrawBehindLambda(
    private val colors: VelvoNexIconButtonColors,
    private val branch: Int
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope): Unit {
        // Each branch value draws the same circle in containerColor, centered, with drawCircle's
        // default radius of half the shorter side.
        when (branch) {
            0 -> {
                drawScope.drawCircle(colors.containerColor)
            }

            1 -> {
                drawScope.drawCircle(colors.containerColor)
            }

            else -> {
                drawScope.drawCircle(colors.containerColor)
            }
        }
    }
}
