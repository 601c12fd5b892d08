/*
 * Draws the body of a pulse tile: a gap at the top, then one row that pairs an animated text
 * readout of the current pulse value with a rounded panel holding a power chart. The class is
 * itself a composable lambda over BoxScope, so a caller can pass an instance wherever such content
 * is expected. All data arrives through the constructor fields, and invoke builds the whole layout
 * from them on each composition.
 */
package app.livepage

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.PowerChart
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.pulseTileAnimatedLambda
import insight.screen.DurationTransitionLambda
import kotlinx.collections.immutable.ImmutableList

internal class PulseTileContent(
    val count: Int,
    val pulseValue: State<String>,
    val items: ImmutableList<Int>?,
) :
    @Composable (BoxScope) -> Unit {
    /**
     * FlowRow belongs to an experimental layout API, so this opt-in is needed for the call to
     * compile.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(scope: BoxScope) {
        Column(
            modifier = Modifier.padding(horizontal = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Adds a fixed 16dp gap above the row of value and chart.
            Spacer(modifier = Modifier.height(16.dp))
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // Reading pulseValue.value here subscribes this composition to the state, so each
                // new string recomposes and AnimatedContent moves from the old text to the new
                // one. The transition spec is remembered per count, so it is rebuilt only when
                // count changes.
                AnimatedContent(
                    pulseValue.value,
                    modifier = Modifier.weight(0.3f).align(Alignment.Bottom),
                    transitionSpec = remember(count) { DurationTransitionLambda(count, 19) },
                    label = "Pule value animation",
                    content = pulseTileAnimatedLambda
                )
                // The weights split the width that remains after this 8dp gap. On a 308dp row,
                // 300dp remain, which gives about 90dp to the text and 210dp to the chart panel.
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .weight(0.7f)
                        .height(100.dp)
                        .background(
                            color = VelvoNexTheme.colors.surfaceSecondary,
                            shape = VelvoNexTheme.shapes.radiusS
                        )
                        .padding(4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // With null items the panel still takes its 100dp height and background but
                    // shows no chart.
                    if (items != null) {
                        PowerChart(
                            items,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }

        }
    }
}
