/*
 * Adapts a Compose Easing to an Android TimeInterpolator and returns the easing's transform of the
 * input fraction for every kind value.
 */
package easing

import android.animation.TimeInterpolator
import androidx.compose.animation.core.Easing

class EasingInterpolator(private val easing: Easing, private val kind: Int) : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = when (kind) {
        0 -> easing.transform(input)
        else -> easing.transform(input)
    }
}
