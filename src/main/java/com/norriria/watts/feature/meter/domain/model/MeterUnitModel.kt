/*
 * Models measurement units as singletons keyed by a stored code string. toString returns that code
 * and fromString maps it back to the matching object. Any code that matches no unit gives None.
 */
package com.norriria.watts.feature.meter.domain.model

import java.io.Serializable

sealed class MeterUnitModel(val isoCode: String) : Serializable {
    override fun toString(): String = isoCode

    /**
     * Has no branch in fromString; it is reached only as the fallback for codes that match no
     * unit.
     */
    object None : MeterUnitModel("None")

    object KWh : MeterUnitModel("KWh")
    object Ton : MeterUnitModel("Ton")
    object GJ : MeterUnitModel("GJ")
    object MWh : MeterUnitModel("MWh")
    object Gram : MeterUnitModel("Gram")
    object Kilo : MeterUnitModel("Kilo")
    object Bag : MeterUnitModel("Bag")
    object Liter : MeterUnitModel("Liter")
    object CubicMeter : MeterUnitModel("CubicMeter")
    /**
     * Its code is Unit rather than its object name, so fromString("Unit") returns CustomUnit while
     * fromString("CustomUnit") returns None.
     */
    object CustomUnit : MeterUnitModel("Unit")

    companion object {
        fun fromString(string: String): MeterUnitModel {
            return when (string) {
                KWh.isoCode -> KWh
                Ton.isoCode -> Ton
                GJ.isoCode -> GJ
                MWh.isoCode -> MWh
                Gram.isoCode -> Gram
                Kilo.isoCode -> Kilo
                Bag.isoCode -> Bag
                Liter.isoCode -> Liter
                CubicMeter.isoCode -> CubicMeter
                CustomUnit.isoCode -> CustomUnit
                else -> None
            }
        }
    }
}
