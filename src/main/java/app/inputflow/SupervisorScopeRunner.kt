/*
 * Launches the input's work as supervised siblings, so one child's failure leaves the others
 * running; run returns after all finish.
 */
package app.inputflow

import app.collectors.DashboardFragmentCollector
import com.norriria.watts.core.common.interaction.Input

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

internal class SupervisorScopeRunner(private val input: Input<*, *>) {
    suspend fun run(): Unit = supervisorScope {
        if (input.config.updatedByBlocks.isNotEmpty()) {
            launch(block = DailyPerformanceCombineLambda(input))
        }

        launch {
            // Consecutive equal raw values are dropped before reaching the collector.
            input.rawValues.distinctUntilChanged().collect(DashboardFragmentCollector(input, 19))
        }

        // Sums subscribers of both flows; debounce(1000) forwards a total only after it stays
        // unchanged for a second.
        launch {
            input.rawValues.subscriptionCount
                .combine(input.results.subscriptionCount) { rawValuesCount, resultsCount ->
                    rawValuesCount + resultsCount
                }
                .debounce(1000)
                .collect(SubscriptionJobCanceller(input))
        }
    }
}
