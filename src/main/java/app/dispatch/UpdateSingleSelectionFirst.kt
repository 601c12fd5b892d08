/*
 * Sets the view model's meter type from a MeterTypeModel list that holds exactly one entry.
 */
package app.dispatch

import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenViewModel
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import kotlinx.collections.immutable.ImmutableList

class UpdateSingleSelectionFirst(
    private val items: ImmutableList<MeterTypeModel>,
    private val viewModel: AddWelmeRenViewModel
) {
    // Selects the only option automatically when there is exactly one.
    fun run() {
        // Empty or longer lists leave the current meter type unchanged, so single() below cannot
        // throw.
        if (items.size == 1) {
            viewModel.mutableMeterType.value = items.single()
        }
    }
}
