/*
 * Models the fixed set of meter kinds as singletons, each pairing a stored name string with the
 * units a reading of that kind may use. toString returns that name and fromString maps it back, so
 * a type written out as text is restored from the same string. Any text that matches no name gives
 * None. The unit lists are built from MeterUnitModel's singletons.
 */
package com.norriria.watts.feature.meter.domain.model

import java.io.Serializable

sealed class MeterTypeModel(
    val typeName: String,
    val units: List<MeterUnitModel>
) : Serializable {
    override fun toString(): String = typeName

    /**
     * None has an empty unit list, so it offers no unit to choose. fromString returns it for any
     * name that matches no other type.
     */
    object None : MeterTypeModel("None", emptyList())

    object DistrictHeating : MeterTypeModel(
        "DistrictHeating",
        listOf(MeterUnitModel.CubicMeter, MeterUnitModel.MWh, MeterUnitModel.KWh)
    )
    /**
     * Its stored name is Geothermical, so fromString restores this object only from that spelling;
     * the text Geothermal gives None.
     */
    object Geothermal : MeterTypeModel("Geothermical", listOf(MeterUnitModel.KWh))
    object HeatPump : MeterTypeModel("HeatPump", listOf(MeterUnitModel.KWh))
    object WoodPellets : MeterTypeModel("WoodPellets", listOf(MeterUnitModel.Kilo, MeterUnitModel.Bag))
    object LocalDistributedHeating : MeterTypeModel("LocalDistributedHeating", listOf(MeterUnitModel.CustomUnit))
    object Oil : MeterTypeModel("Oil", listOf(MeterUnitModel.Liter))
    object Wood : MeterTypeModel("Wood", listOf(MeterUnitModel.CubicMeter))
    object Gas : MeterTypeModel("Gas", listOf(MeterUnitModel.CubicMeter))
    object ElectricHeating : MeterTypeModel("ElectricHeating", listOf(MeterUnitModel.KWh))
    object ElectricityMeter : MeterTypeModel("ElectricityMeter", listOf(MeterUnitModel.KWh))
    object ElectricCar : MeterTypeModel("ElectricCar", listOf(MeterUnitModel.KWh))
    object ElectricityProductionMeter : MeterTypeModel("ElectricityProductionMeter", listOf(MeterUnitModel.KWh))
    object Water : MeterTypeModel("Water", listOf(MeterUnitModel.CubicMeter, MeterUnitModel.Liter))

    companion object {
        /**
         * Matching is an exact, case-sensitive comparison on typeName: "Water" returns Water,
         * while "water" or "Water " returns None. None has no branch of its own; its name falls
         * through to else, which returns None anyway.
         */
        fun fromString(string: String): MeterTypeModel {
            return when (string) {
                ElectricityMeter.typeName -> ElectricityMeter
                ElectricCar.typeName -> ElectricCar
                ElectricHeating.typeName -> ElectricHeating
                ElectricityProductionMeter.typeName -> ElectricityProductionMeter
                Water.typeName -> Water
                HeatPump.typeName -> HeatPump
                Geothermal.typeName -> Geothermal
                WoodPellets.typeName -> WoodPellets
                Gas.typeName -> Gas
                Oil.typeName -> Oil
                Wood.typeName -> Wood
                DistrictHeating.typeName -> DistrictHeating
                LocalDistributedHeating.typeName -> LocalDistributedHeating

                else -> None
            }
        }
    }
}
