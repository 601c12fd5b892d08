/*
 * Adapts viewModel.onSelectMeter into a Function1 so it can be passed as a meter-selection
 * callback.
 */
package com.norriria.watts.velvonex.feature.welmeren.addreading

internal class OnSelectMeterReference(private val viewModel: AddWelmeRenReadingViewModel) : Function1<AddWelmeRenReadingViewModel.MeterItem, Unit> {
    override fun invoke(item: AddWelmeRenReadingViewModel.MeterItem) {
        return viewModel.onSelectMeter(item)
    }
}
