/*
 * Applies the accompanist placeholder modifier and fills unset styling from the VelvoNex theme. An
 * unspecified color becomes the theme's loading surface color, a null shape becomes the small
 * radius shape, and a null highlight becomes a shimmer. The fade transition specs and the
 * visibility flag are passed through unchanged.
 */
package app.ui.modifier

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.core.ui.theming.VelvoNexTheme

class PlaceholderModifier(
    private val color: Color,
    private val shape: Shape?,
    private val highlight: PlaceholderHighlight?,
    private val placeholderFade: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>,
    private val contentFade: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>,
    private val visible: Boolean
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        // Color.Unspecified acts as the "no color given" marker here, and it is replaced by the
        // theme's loading color.
        val targetColor = if (color != Color.Unspecified) {
            color
        } else {
            VelvoNexTheme.colors.surfaceButtonLoadingPrimary
        }
        // Defaults are resolved on every composition, so a theme change updates the placeholder's
        // look without any new constructor arguments.
        return modifier.placeholder(
            visible = visible,
            color = targetColor,
            shape = shape ?: VelvoNexTheme.shapes.radiusS,
            highlight = highlight ?: PlaceholderHighlight.shimmer(),
            placeholderFadeTransitionSpec = placeholderFade,
            contentFadeTransitionSpec = contentFade
        )
    }
}
