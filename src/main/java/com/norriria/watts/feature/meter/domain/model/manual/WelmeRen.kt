/*
 * Describes a manual meter bound to a location, implements java.io.Serializable, and tells which
 * meter types are read as deliveries.
 */
package com.norriria.watts.feature.meter.domain.model.manual

import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import java.io.Serializable
import java.math.BigDecimal

data class WelmeRen(
    val id : String,
    val locationId : String,
    val name : String,
    val category : MeterCategoryModel,
    val type : MeterTypeModel,
    val unit : MeterUnitModel,
    val price : BigDecimal,
    val isActive : Boolean,
    val isBiMeter : Boolean
) : Serializable {
    /**
     * True only for Oil, WoodPellets and Wood; WelmeRenWithReadings then sums those readings
     * instead of taking differences of running totals.
     */
    fun isAdditionalType(): Boolean {
        return type is MeterTypeModel.Oil ||
                type is MeterTypeModel.WoodPellets ||
                type is MeterTypeModel.Wood
    }
}
