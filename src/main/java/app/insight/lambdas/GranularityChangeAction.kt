/*
 * Reads the granularity from the provider on each call and passes it to the view model, so the
 * latest value is used rather than one captured at construction.
 */
package app.insight.lambdas

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel

class GranularityChangeAction(
    private val viewModel: ElectricityInsightViewModel,
    private val granularityProvider: () -> Granularity
) {
    suspend operator fun invoke() {
        viewModel.onChangeGranularity(granularityProvider())
    }
}
