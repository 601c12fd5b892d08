/*
 * Maps a fetched meter into the WelmeRen domain model, turning its category, type and unit strings
 * into model values and its price into a BigDecimal.
 */
package com.norriria.watts.feature.meter.data.remote.model

import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import java.math.BigDecimal

fun GetMeterResponse.toDomainModel(): WelmeRen {
    // Any unlisted category string falls back to None, as "none" does, so new values never throw.
    val category = when (category) {
        "none" -> MeterCategoryModel.None
        "water" -> MeterCategoryModel.Water
        "heating" -> MeterCategoryModel.Heating
        "electricity" -> MeterCategoryModel.Electricity
        else -> MeterCategoryModel.None
    }

    // Keys must match exactly, so "Gas" or any unlisted key yields None.
    val type = when (type) {
        "none" -> MeterTypeModel.None
        "gas" -> MeterTypeModel.Gas
        "oil" -> MeterTypeModel.Oil
        "wood" -> MeterTypeModel.Wood
        "woodPellets" -> MeterTypeModel.WoodPellets
        "heatPump" -> MeterTypeModel.HeatPump
        "districtHeating" -> MeterTypeModel.DistrictHeating
        "localDistributedHeating" -> MeterTypeModel.LocalDistributedHeating
        "geothermical" -> MeterTypeModel.Geothermal
        "electricHeating" -> MeterTypeModel.ElectricHeating
        "water" -> MeterTypeModel.Water
        "electricityProductionMeter" -> MeterTypeModel.ElectricityProductionMeter
        "electricityMeter" -> MeterTypeModel.ElectricityMeter
        "electricCar" -> MeterTypeModel.ElectricCar
        else -> MeterTypeModel.None
    }

    // "unit" maps to CustomUnit; anything unlisted, including "none", becomes None.
    val unit = when (unit) {
        "cubicMeter" -> MeterUnitModel.CubicMeter
        "liter" -> MeterUnitModel.Liter
        "kWh" -> MeterUnitModel.KWh
        "mWh" -> MeterUnitModel.MWh
        "kilo" -> MeterUnitModel.Kilo
        "unit" -> MeterUnitModel.CustomUnit
        "bag" -> MeterUnitModel.Bag
        else -> MeterUnitModel.None
    }

    // Readings are not carried over. The price goes through toString so 0.3 stays 0.3 rather than
    // the long binary expansion BigDecimal(0.3) would give.
    return WelmeRen(
        id = meterId,
        locationId = locationId,
        name = name,
        category = category,
        type = type,
        unit = unit,
        price = BigDecimal(unitPrice.toString()),
        isActive = isActive,
        isBiMeter = isSubMeter,
    )
}
