/*
 * Lays out the received tile, an animated gap and the shared tile in one row, but only when invoke
 * is given a true target state. Widths, horizontal offsets and visibility arrive as State handles
 * that something outside animates. Reading their values here means each change redraws the row.
 * The gap's enter and exit tweens both last animationDuration milliseconds.
 */
package app.livepage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.`ComposableSingletons$ReceivedAndSharedTilesKt`
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.ReceivedTile
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.SharedTile
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.tileWidth

/**
 * Tile contents are plain values fixed when the object is built; the tile geometry and the gap
 * visibility are State handles.
 */
class AnimatedTileContent(
    val modifier: Modifier,
    val isReceived: Boolean,
    val receivedValue: Double?,
    val receivedOffset: State<Float>,
    val animationDuration: Int,
    val isShared: Boolean,
    val sharedValue: Double?,
    val sharedOffset: State<Float>,
    val receivedWidth: State<Dp>,
    val receivedVisible: State<Boolean>,
    val sharedVisible: State<Boolean>,
    val sharedWidth: State<Dp>
) {
    // Draws both tiles side by side only while the animated target state is true.
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetState: Boolean) {
        // With a false target state nothing at all is emitted.
        if (targetState) {
            // The row and both tiles use tileWidth as their height, so the tiles line up at the
            // top at one height.
            Row(
                modifier = modifier.height(tileWidth),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Width is read during composition, so each width change recomposes and relays out
                // the row. translationX is set inside the graphicsLayer block, so offset changes
                // only update the layer.
                ReceivedTile(
                    isReceived = isReceived,
                    receivedValue = receivedValue,
                    modifier = Modifier
                        .height(tileWidth)
                        .width(receivedWidth.value)
                        .graphicsLayer { translationX = receivedOffset.value }
                )

                // The gap appears only while both tiles are visible. For example, if sharedVisible
                // turns false, it shrinks over animationDuration ms.
                AnimatedVisibility(
                    visible = receivedVisible.value && sharedVisible.value,
                    enter = expandHorizontally(
                        animationSpec = tween(durationMillis = animationDuration)
                    ),
                    exit = shrinkHorizontally(
                        animationSpec = tween(durationMillis = animationDuration)
                    ),
                    content = `ComposableSingletons$ReceivedAndSharedTilesKt`.`lambda$-642660534`
                )

                // The shared tile mirrors the received tile, using its own width and offset
                // states.
                SharedTile(
                    isShared = isShared,
                    sharedValue = sharedValue,
                    modifier = Modifier
                        .height(tileWidth)
                        .width(sharedWidth.value)
                        .graphicsLayer { translationX = sharedOffset.value }
                )
            }
        }
    }
}
