/*
 * Holds what the user enters for a new manual meter, without an id or location, and turns it into
 * a WelmeRen once both are known by copying every other field unchanged.
 */
package com.norriria.watts.feature.meter.domain.model.manual

import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel
import java.math.BigDecimal

data class CreateWelmeRen(
    val name : String,
    val category : MeterCategoryModel,
    val type : MeterTypeModel,
    val unit : MeterUnitModel,
    val price : BigDecimal,
    val isActive : Boolean,
    val isBiMeter : Boolean
) {
    /**
     * The result's id is meterId and its locationId is locationId, both taken as given; neither
     * string is checked here.
     */
    fun toWelmeRen(meterId: String, locationId: String) : WelmeRen {
        return WelmeRen(
            id = meterId,
            locationId = locationId,
            name = this.name,
            category = this.category,
            type = this.type,
            unit = this.unit,
            price = this.price,
            isActive = this.isActive,
            isBiMeter = this.isBiMeter
        )
    }
}
