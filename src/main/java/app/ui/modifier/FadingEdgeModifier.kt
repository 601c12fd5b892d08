/*
 * Builds a drawWithContent modifier that fades the chosen edges through a FadingEdgeDrawer. The
 * width must be positive. When an animation spec is supplied, the fade width animates toward width
 * or 0dp as the animated flag flips. The drawer is remembered against every input that shapes it.
 */
package app.ui.modifier

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.utils.ext.modifier.FadeSide

class FadingEdgeModifier(
    private val width: Dp,
    private val fadeSpec: AnimationSpec<Dp>?,
    private val sides: Array<FadeSide>,
    private val animated: Boolean,
    private val color: Color,
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // Throws IllegalArgumentException for zero or negative widths, and does so before any
        // state is created.
        require(width > 0.dp) { "Invalid fade width: Width must be greater than 0" }

        // Without an animation spec there is no animated width override
        val widthAnimated: Dp? = fadeSpec?.let {
            // A non-null result overrides the fixed width inside the drawer. With no spec it stays
            // null, and the drawer then uses width only while animated is true, else a fade width
            // of 0.
            animateDpAsState(
                targetValue = if (animated) width else 0.dp,
                animationSpec = it,
                label = "Fade width"
            ).value
        }

        // widthAnimated is one of the keys, so the drawer is rebuilt on each frame of a running
        // animation. sides is an array, which Kotlin compares by identity, so passing a new array
        // instance also rebuilds the drawer.
        val drawer = remember(sides,
            animated,
            width,
            widthAnimated,
            color) {
            FadingEdgeDrawer(
                sides = sides,
                useFixedWidth = animated,
                fixedWidth = width,
                widthOverride = widthAnimated,
                color = color
            )
        }

        return modifier.drawWithContent(drawer)
    }
}
