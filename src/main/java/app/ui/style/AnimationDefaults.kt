/*
 * A linear float tween and a three-stop colour list, transparent at both ends.
 */
package app.ui.style

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

object AnimationDefaults {
    /**
     * Positional arguments: 800 ms duration after a 2000 ms delay.
     */
    val tweenSpec: TweenSpec<Float> = tween(800, 2000, LinearEasing)

    val gradientColors: List<Color> = listOf(Color.Transparent, Color(0xAECCCCCC), Color.Transparent)
}
