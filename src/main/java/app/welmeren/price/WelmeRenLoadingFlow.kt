/*
 * Emits Loading first, then collects the view model's meter stream through PriceResultCollector,
 * which forwards one price string downstream.
 */
package app.welmeren.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel
import kotlinx.coroutines.flow.FlowCollector

class WelmeRenLoadingFlow(
    private val viewModel: WelmeRenChangeUnitPriceViewModel
) {
    suspend fun collect(collector: FlowCollector<Result<String>>) {
        collector.emit(Result.Loading)
        // This collection normally ends through PriceResultCollector cancelling the context on the
        // first Error or Success, not through the meter flow completing.
        viewModel.welmeRen.collect(PriceResultCollector(collector))
    }
}
