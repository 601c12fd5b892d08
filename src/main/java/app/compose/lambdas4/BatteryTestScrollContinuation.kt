/*
 * Runs as a coroutine block that scrolls a battery test screen to its bottom once a test is over.
 * It reads the UI state given at construction, returns at once unless that state calls for a
 * scroll, then waits and animates the ScrollState.
 */
package app.compose.lambdas4

import androidx.compose.foundation.ScrollState
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUi
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.invertersettings.BatteryTestUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Scrolls to the end once the battery test has finished or failed.
class BatteryTestScrollContinuation(
    uiState: BatteryTestUiState?,
    scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {
    val uiState = uiState
    val scrollState = scrollState

    override suspend fun invoke(scope: CoroutineScope) {
        val shouldScroll: Boolean
        val state = uiState
        if (state is BatteryTestUiState.Ready) {
            val test = state.test
            // Every test state other than InProgress counts as over, so a Ready state holding a
            // finished test scrolls.
            shouldScroll = test.state != BatteryTestUi.State.InProgress
        } else {
            shouldScroll = false
        }
        // A null uiState fails both checks here and the Ready check above, so null never scrolls.
        val failed = uiState is BatteryTestUiState.Interrupted || uiState is BatteryTestUiState.FailedStart
        if (!failed && !shouldScroll) {
            return
        }
        delay(600L)
        // maxValue is read after the delay, so content laid out during the 600 ms wait is included
        // in the scroll distance.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
}
