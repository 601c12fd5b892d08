/*
 * A linear float tween and two three-stop colour lists, each transparent at both ends with one
 * colour between.
 */
package app.homegrid.flowanimation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

object AnimationColors {
    /**
     * Each run lasts 1500 ms after a 500 ms start delay.
     */
    val shimmerSpec: TweenSpec<Float> = tween(durationMillis = 1500, delayMillis = 500, easing = LinearEasing)

    val shimmerColors: List<Color> = listOf(Color.Transparent, Color(0xBBFFD337), Color.Transparent)

    val shimmerColorsAlt: List<Color> = listOf(Color.Transparent, Color(0xFFCCCCCC), Color.Transparent)
}
