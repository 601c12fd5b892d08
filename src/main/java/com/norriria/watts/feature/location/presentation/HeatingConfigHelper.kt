/*
 * Maps each HeatingType to the string resource for its label and the drawable resource for its
 * icon, which HeatingConfigurationAdapter reads when binding a row. Both functions are when
 * expressions over the enum used as values, so they must be exhaustive: adding a HeatingType
 * constant stops compilation until both get a branch.
 */
package com.norriria.watts.feature.location.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.norriria.watts.R
import com.norriria.watts.core.type.location.HeatingType

object HeatingConfigHelper {

    @StringRes
    fun getText(item: HeatingType) = when (item) {
        HeatingType.DISTRICT_HEATING     -> R.string.heatingOption_districtHeating
        HeatingType.ELECTRICITY          -> R.string.heatingOption_electricity
        HeatingType.GAS                  -> R.string.heatingOption_gas
        HeatingType.GEOTHERMAL_HEATING   -> R.string.heatingOption_geothermalHeating
        HeatingType.HEAT_PUMP            -> R.string.heatingOption_heatPump
        HeatingType.LOCAL_HEAT_DISTRIBUTION -> R.string.heatingOption_localHeatDistribution
        HeatingType.OIL             -> R.string.heatingOption_oil
        HeatingType.PELLETS              -> R.string.heatingOption_pellets
        HeatingType.WOOD_STOVE   -> R.string.heatingOption_woodStove
    }

    /**
     * Returns a drawable id that the adapter passes to setImageResource and tints only when the
     * item is selected.
     */
    @DrawableRes
    fun getIcon(item: HeatingType) = when (item) {
        HeatingType.DISTRICT_HEATING->R.drawable.ic_district_heating
        HeatingType.ELECTRICITY-> R.drawable.ic_electricity
        HeatingType.GAS-> R.drawable.ic_gas
        HeatingType.GEOTHERMAL_HEATING-> R.drawable.ic_geothermal_heating
        HeatingType.HEAT_PUMP-> R.drawable.ic_heat_pump
        HeatingType.LOCAL_HEAT_DISTRIBUTION-> R.drawable.ic_local_heat_distribution
        HeatingType.OIL -> R.drawable.ic_oil
        HeatingType.PELLETS-> R.drawable.ic_pellets
        HeatingType.WOOD_STOVE-> R.drawable.ic_wood_stove
    }
}
