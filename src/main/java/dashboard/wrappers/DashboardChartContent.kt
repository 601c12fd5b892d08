/*
 * Renders one of two chart layouts from an untyped list of points, chosen by an integer mode: mode
 * 0 shows the latest realtime power value beside a power chart, and any other mode shows a header
 * above a consumption chart. The list is List<*>, so each branch keeps only the elements of the
 * type its chart takes and drops the rest. A list of the wrong element type therefore gives empty
 * charts rather than an error.
 */
package dashboard.wrappers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import com.norriria.watts.feature.valtanex.ui.dashboard.components.PowerCardLatestValue
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.consumption.ConsumptionChartBody
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.consumption.Header
import com.norriria.watts.feature.valtanex.ui.dashboard.components.charts.power.PowerChart

/**
 * Called as a composable lambda; points and mode are fixed at construction, so new data needs a
 * new instance.
 */
internal class DashboardChartContent(
    private val points: List<*>,
    private val mode: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only 0 selects the realtime layout; every other value, negatives included, falls to the
        // consumption layout.
        when (mode) {
            0 -> {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The last RealtimeData in list order is taken as the most recent, so the list
                    // is read as oldest to newest; elements of other types are skipped.
                    val mostRecentData = points.filterIsInstance<ObserveRealtimeDataUseCase.RealtimeData>().lastOrNull()
                    // With no RealtimeData in the list, the card shows 0f.
                    PowerCardLatestValue(power = mostRecentData?.powerTotalDelta ?: 0f)
                    // The list is filtered again here, so card and chart see the same RealtimeData
                    // elements.
                    PowerChart(
                        modifier = Modifier.fillMaxSize(),
                        values = points.filterIsInstance<ObserveRealtimeDataUseCase.RealtimeData>()
                    )
                }
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize().padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Header()
                    // Only FiveMinuteValues elements are passed, so any RealtimeData in the list
                    // is ignored in this branch.
                    ConsumptionChartBody(modifier = Modifier.fillMaxSize(), points = points.filterIsInstance<FiveMinuteValues>())
                }
            }
        }
    }
}
