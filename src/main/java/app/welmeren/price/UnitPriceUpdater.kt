/*
 * Builds an updated meter from the view model's current state and streams the update use case's
 * results into the collector. The checks run in order: the meter is loaded, there is no price
 * error, and the unit price parses. Each failed check throws before the use case is called.
 */
package app.welmeren.price

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class UnitPriceUpdater(
    private val viewModel: WelmeRenChangeUnitPriceViewModel,
    private val updateUseCase: UpdateWelmeRenUseCase
) {
    suspend fun update(collector: FlowCollector<Result<WelmeRen?>>) {
        val welmeRen = (viewModel.welmeRen.value as? Result.Success<*>)?.value as WelmeRen?
            ?: error("Meter is not ready")
        if (viewModel.priceError.value != null) throw IllegalStateException("Unit price is invalid")

        val price = viewModel.unitPrice.value?.toDoubleOrNull() ?: throw IllegalStateException("Price is invalid")

        // Building the BigDecimal from the Double's string form keeps 0.25 as 0.25, rather than
        // the long binary expansion that BigDecimal(Double) would give.
        val updated = welmeRen.copy(
            price = BigDecimal(price.toString())
        )

        updateUseCase(updated).collect(collector)
    }
}
