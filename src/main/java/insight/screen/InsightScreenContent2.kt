/*
 * Switches the insight area between a live dashboard and a pager of utility insights, driven by
 * one shared boolean state. The class holds the state holders, view models and callbacks, and its
 * composable invoke reads liveState to pick the branch inside an animated transition. Each branch
 * writes that same state to hand control to the other: the live screen sets it false, and the
 * pager's live action sets it true. The pager also reads and writes utilityState, and
 * InsightContentLambda builds its per-utility content from the remaining view models and
 * callbacks.
 */
package insight.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.dpToPx
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPager
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexDashboardViewModel
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.ValtaNexScreen

/**
 * Everything is passed in once, so invoke only needs the scaffold padding, which it applies on top
 * of modifier.
 */
internal class InsightScreenContent2(
    private val modifier: Modifier,
    private val liveState: MutableState<Boolean>,
    private val liveViewModel: ValtaNexDashboardViewModel,
    private val onInsightsClick: () -> Unit,
    private val utilityState: MutableState<InsightUtility>,
    private val onDeviceClick: () -> Unit,
    private val electricityViewModel: ElectricityInsightViewModel,
    private val onElectricityClick: () -> Unit,
    private val onHeatingClick: () -> Unit,
    private val onWaterClick: () -> Unit,
    private val onDateChange: (String, String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onLocationClick: () -> Unit,
    private val waterViewModel: WaterInsightViewModel,
    private val heatingViewModel: HeatingInsightViewModel,
    private val scrollState: State<Boolean>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Each content block gets the target value for its own branch, so during a flip both
        // branches can be composed at once while one fades out.
        AnimatedContent(
            targetState = liveState.value,
            modifier = modifier.fillMaxSize().padding(padding),
            transitionSpec = ContentTransitionLambda(
                animationSpec = VelvoNexTheme.animationDuration.fadeInOutShort,
                slideDistancePx = 30.dp.dpToPx().roundToInt(),
                0,
            ),
            label = "Watts Live and Main Content Transition",
        ) { isLiveState ->
            if (isLiveState) {
                // Both exits from the live screen set liveState to false. The insight exit does
                // not call onInsightsClick, which only the pager receives.
                ValtaNexScreen(
                    viewModel = liveViewModel,
                    onInsightClick = { liveState.value = false },
                    onDeviceClick = remember {
                        {
                            // remember without keys keeps this one lambda across recompositions of
                            // the branch. It runs the caller's device action first and then leaves
                            // live mode.
                            onDeviceClick()
                            liveState.value = false
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                // Built from the theme's medium spacing and passed only to the insight content,
                // not to the pager itself.
                val horizontalPadding = PaddingValues(horizontal = VelvoNexTheme.spacing.m)
                // onLiveClick here turns the live screen on, while onInsightClick is handed
                // straight to onInsightsClick.
                InsightsPager(
                    utility = utilityState.value,
                    onLiveClick = { liveState.value = true },
                    onInsightClick = onInsightsClick,
                    onUtilityChange = { utilityState.value = it },
                    insightContent = InsightContentLambda(
                        electricityViewModel = electricityViewModel,
                        onElectricityClick = onElectricityClick,
                        onHeatingClick = onHeatingClick,
                        onWaterClick = onWaterClick,
                        onDateChange = onDateChange,
                        onRefresh = onRefresh,
                        onLocationClick = onLocationClick,
                        horizontalPadding = horizontalPadding,
                        waterViewModel = waterViewModel,
                        heatingViewModel = heatingViewModel,
                        scrollState = scrollState,
                    ),
                )
            }
        }
    }
}
