/*
 * Builds one of three Compose lambdas from a single integer: a text item for a row, a transition
 * spec for animated visibility, or a centred row of page indicator dots. The result is typed Any,
 * so the caller must cast it to the function type that matches the mode it passed.
 */
package app.ui.compose4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow

import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.energypowerschemes.HomegridEnergyPowerFlowSchemeType
import app.homegrid.ui.FlowSchemeDefaults

// mode selects which content lambda is built around the captured number
fun SchemeContentLambda(
    number: Int,
    mode: Int,
): Any = when (mode) {
    0 -> {
        // Shows the number as decimal text, cut with an ellipsis past two lines.
        val itemText: @Composable RowScope.() -> Unit = {
            Text(
                text = number.toString(),
                color = VelvoNexTheme.colors.textPrimary,
                style = VelvoNexTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        itemText
    }
    // Modes 1 and 2 build the same spec.
    1, 2 -> {
        // number is the total animation duration; showing is delayed by its first half
        val transitionSpec: @Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float> = {
            if (targetState) {
                // Integer halves: number 301 gives a 150 ms delay and then a 150 ms animation, so
                // the odd millisecond is dropped.
                tween(durationMillis = number / 2, delayMillis = number / 2)
            } else {
                // Leaving starts at once and lasts the first half, so it ends as the entering side
                // begins when both sides use this spec.
                tween(durationMillis = number / 2, delayMillis = 0)
            }
        }
        transitionSpec
    }
    else -> {
        val indicators: @Composable AnimatedVisibilityScope.() -> Unit = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                // One dot is drawn per energy overview item; number is the selected index, so a
                // value outside 0 until the count highlights no dot.
                for (i in 0 until HomegridEnergyPowerFlowSchemeType.energyOverviewItemCount) {
                    // The selected dot is drawn at half alpha and the others at 0.1.
                    val pageColor = if (number == i) {
                        VelvoNexTheme.colors.surfaceInvert.copy(alpha = 0.5f)
                    } else {
                        VelvoNexTheme.colors.surfaceInvert.copy(alpha = 0.1f)
                    }
                    // Padding comes before clip and background, so the spacing between dots stays
                    // unpainted.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = FlowSchemeDefaults.tinySpacing)
                            .clip(CircleShape)
                            .background(pageColor)
                            .size(FlowSchemeDefaults.regularSpacing)
                    )
                }
            }
        }
        indicators
    }
}
