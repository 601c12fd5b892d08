/*
 * Adapts the view model into a plain function value, so it can be passed wherever an
 * (ElectricityConsumptionBreakdownType) -> Unit handler is expected.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType.ElectricityConsumptionBreakdownType

private class ConsumptionBreakdownChangeHandler(
    private val viewModel: ElectricityHistoryViewModel
) : (ElectricityConsumptionBreakdownType) -> Unit {

    override fun invoke(type: ElectricityConsumptionBreakdownType) {
        viewModel.onChangeConsumptionBreakdown(type)
    }
}
