/*
 * Reads the current granularity from the supplied source on each invocation and passes it to the
 * heating insight view model.
 */
package app.compose.screens2

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel

class HeatingGranularityChange(
    private val viewModel: HeatingInsightViewModel,
    private val granularitySource: () -> Granularity,
) {
    suspend operator fun invoke() {
        granularitySource().also { viewModel.onChangeGranularity(it) }
    }
}
