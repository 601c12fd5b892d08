package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Applies [motion] as a vertical translation when [kind] is 0, otherwise as a uniform scale,
 * together with [alpha].
 */
class GraphicsLayerBlock(
    private val motion: Animatable<Float, AnimationVector1D>,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    /**
     * Any kind other than 0 takes the scale branch.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                scope.translationY = motion.value
                scope.alpha = alpha.value
            }
            else -> {
                // motion is a factor here: 1f keeps natural size, and 1.7f draws 70% larger.
                scope.scaleX = motion.value
                scope.scaleY = motion.value
                scope.alpha = alpha.value
            }
        }
    }
}
