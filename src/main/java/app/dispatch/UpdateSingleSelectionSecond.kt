/*
 * Sets the view model's meter unit from a MeterUnitModel list that holds exactly one entry.
 */
package app.dispatch

import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenViewModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import kotlinx.collections.immutable.ImmutableList

class UpdateSingleSelectionSecond(
    private val items: ImmutableList<MeterUnitModel>,
    private val viewModel: AddWelmeRenViewModel
) {
    // Selects the only option automatically when there is exactly one.
    fun run() {
        // Empty or longer lists leave the current meter unit unchanged, so single() below cannot
        // throw.
        if (items.size == 1) {
            viewModel.mutableMeterUnit.value = items.single()
        }
    }
}
