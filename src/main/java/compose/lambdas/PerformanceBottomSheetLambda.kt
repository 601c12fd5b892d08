/*
 * Draws a savings tile filling a Box, as composable content that runs with a BoxScope receiver.
 * The captured dimension, ready state and kind are kept as fields so the content can be built
 * later. The kind picks which savings figure is read, either all-time or period. The dimension
 * picks currency or CO2 for both the figure and its label. Both branches then hand the inner Box
 * scope, a whole-number amount and a localized label to SavingsTileContent.
 */
package compose.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.common.extensions.roundToIntOrNull
import com.norriria.watts.velvonex.feature.homegrid.domain.model.DailyPerformance
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.PerformanceUiState
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.savingsbottomsheet.SavingsTileContent

// kind 0 shows the all-time savings tile, any other kind the savings of the period
class PerformanceBottomSheetLambda(
    val dimension: DailyPerformance.Dimension,
    val ready: PerformanceUiState.Ready,
    val kind: Int,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        // The two branches differ only in reading allTime or period; the Box, the label lookup and
        // the tile call are the same in both.
        when (kind) {
            0 -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // When roundToIntOrNull yields null for the absolute value, the tile shows 0
                    // instead of failing.
                    val amount = when (dimension) {
                        DailyPerformance.Dimension.CURRENCY -> ready.savings.currency.allTime.absolute.roundToIntOrNull() ?: 0
                        DailyPerformance.Dimension.CO2 -> ready.savings.co2.allTime.absolute.roundToIntOrNull() ?: 0
                    }
                    // Both when blocks in each branch are exhaustive over Dimension, so adding a
                    // dimension means updating all four.
                    val metricText = when (dimension) {
                        DailyPerformance.Dimension.CURRENCY -> stringResource(R.string.performance_metric_money)
                        DailyPerformance.Dimension.CO2 -> stringResource(R.string.performance_metric_co2)
                    }
                    // Passes the inner Box's own scope, not the scope given to invoke.
                    SavingsTileContent(this, amount, metricText)
                }
            }
            else -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    val amount = when (dimension) {
                        // Same lookup as the all-time branch but over the period savings, with the
                        // same fallback to 0.
                        DailyPerformance.Dimension.CURRENCY -> ready.savings.currency.period.absolute.roundToIntOrNull() ?: 0
                        DailyPerformance.Dimension.CO2 -> ready.savings.co2.period.absolute.roundToIntOrNull() ?: 0
                    }
                    val metricText = when (dimension) {
                        DailyPerformance.Dimension.CURRENCY -> stringResource(R.string.performance_metric_money)
                        DailyPerformance.Dimension.CO2 -> stringResource(R.string.performance_metric_co2)
                    }
                    SavingsTileContent(this, amount, metricText)
                }
            }
        }
    }
}
