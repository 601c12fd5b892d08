/*
 * Builds a placeholder Modifier during composition from fixed settings. invoke hands the Modifier,
 * Composer and changed flags to a composable lambda. That lambda fills in theme defaults for an
 * unspecified color or a null shape, then returns Modifier.placeholder with the given visibility,
 * highlight and fade specs.
 */
package app.placeholder

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.color
import com.google.accompanist.placeholder.placeholder

class PlaceholderModifier(
    val color: Color,
    val shape: Shape?,
    val highlight: PlaceholderHighlight?,
    val placeholderFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>,
    val contentFadeTransitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>,
    val visible: Boolean
) : Function3<Modifier, Composer, Int, Modifier> {

    // Composable body; the Compose compiler gives it the (Modifier, Composer, Int) -> Modifier form used by invoke.
    private val body: @Composable Modifier.() -> Modifier = {
        val color = if (this@PlaceholderModifier.color != Color.Unspecified) {
            this@PlaceholderModifier.color
        } else {
            // Color.Unspecified means no color was given, so the placeholder takes
            // PlaceholderDefaults.color from the current theme instead.
            PlaceholderDefaults.color()
        }
        Modifier.placeholder(
            visible = visible,
            color = color,
            shape = shape ?: MaterialTheme.shapes.small,
            highlight = highlight,
            placeholderFadeTransitionSpec = placeholderFadeTransitionSpec,
            contentFadeTransitionSpec = contentFadeTransitionSpec
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(other: Modifier, composer: Composer, changed: Int): Modifier {
        // The cast relies on the composable lambda also being a Function3 over Modifier, Composer
        // and Int; if it is not, this throws ClassCastException.
        return (body as Function3<Modifier, Composer, Int, Modifier>).invoke(other, composer, changed)
    }
}
