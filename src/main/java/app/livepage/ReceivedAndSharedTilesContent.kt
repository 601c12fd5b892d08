/*
 * Lays out the received and shared tiles inside a box that knows its own size, animating the width
 * of each tile and fading the group in or out. Two target widths live in remembered state, and a
 * tween animation follows each one. An effect is handed both width states and restarts when
 * visibility or size changes. The animated widths and the visibility states then go on to the tile
 * content.
 */
package app.livepage

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import insight.screen.DurationTransitionLambda

internal class ReceivedAndSharedTilesContent(
    val animationDuration: Int,
    val receivedVisible: State<Boolean>,
    val sharedVisible: State<Boolean>,
    val modifier: Modifier,
    val compact: Boolean,
    val receivedRatio: Double?,
    val receivedState: State<Double?>,
    val highlighted: Boolean,
    val sharedRatio: Double?,
    val sharedState: State<Double?>
) :
    @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Both targets start at half the available width, for example 180dp each for 360dp.
        // remember has no keys here, so this runs once; later size changes reach the widths only
        // through the effect below.
        var firstWidth = remember { mutableStateOf(scope.maxWidth / 2) }
        var secondWidth = remember { mutableStateOf(scope.maxWidth / 2) }
        // One tween serves both widths, so they animate over the same duration in milliseconds.
        val animationSpec = tween<Dp>(animationDuration)
        val firstAnimation = animateDpAsState(
            targetValue = firstWidth.value,
            animationSpec = animationSpec,
            label = "Received tile width animation"
        )
        val secondAnimation = animateDpAsState(
            targetValue = secondWidth.value,
            animationSpec = animationSpec,
            label = "Shared tile width animation"
        )
        var constraints = scope.constraints
        // Whenever either visibility flips or the constraints change, the effect cancels its
        // running body and starts again. The last argument is that body.
        LaunchedEffect(
            receivedVisible.value,
            sharedVisible.value,
            constraints,
            TransformLatestLambda(scope, receivedVisible, sharedVisible, firstWidth, secondWidth, null)
        )
        // The content switches only between "at least one tile visible" and "both hidden", and its
        // spec is rebuilt only when animationDuration changes.
        val visible = sharedVisible.value || receivedVisible.value
        AnimatedContent(
            visible,
            transitionSpec = remember(animationDuration) { DurationTransitionLambda(animationDuration, 20) },
            label = "Animated appearance of tiles",
            content = AnimatedTileContent(modifier, compact, receivedRatio, receivedState, animationDuration, highlighted, sharedRatio, sharedState, firstAnimation, sharedVisible, receivedVisible, secondAnimation)
        )
    }
}
