/*
 * Keeps only plans the user entered, dropping utility defaults and plans generated for missing
 * periods; invoke filters the list passed as its first argument, not the constructor's list.
 */
package app.priceplan

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed

class ActivePricePlanFilter(private val pricePlans: List<DevicePricePlanComputed>) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(plans: Any?, continuation: Any?): Any? {
        return ActivePricePlanFilter(plans as List<DevicePricePlanComputed>).filter()
    }

    fun filter(): List<DevicePricePlanComputed> {
        return pricePlans.filter { !it.isUtilityDefault && !it.isAutomaticallyGeneratedForMissingPeriod }
    }
}
