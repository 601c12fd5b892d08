/*
 * Holds two colors and draws a linear loading indicator with them inside animated visibility.
 */
package app.locationpicker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norriria.watts.component.velvonex.VelvoNexLinearLoadingIndicator

class AnimatedLoadingIndicatorContent(
    val color: Color,
    val trackColor: Color
) {
    @Composable
    fun AnimatedVisibilityScope.AnimationContent() {
        VelvoNexLinearLoadingIndicator(
            color = color,
            backgroundColor = trackColor
        )
    }
}
