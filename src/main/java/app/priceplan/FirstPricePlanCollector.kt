/*
 * Preselects the view model's price plan type by taking the first entry of the list it is given.
 */
package app.priceplan

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.AddPricePlanViewModel
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.PricePlanType
import kotlinx.collections.immutable.PersistentList

class FirstPricePlanCollector(
    private val viewModel: AddPricePlanViewModel
) {

    suspend fun collect(priceplans: PersistentList<PricePlanType>) {
        // An empty list sets the selection to null, which clears any earlier choice.
        viewModel.selectedPricePlanType.value = priceplans.firstOrNull()
    }
}
