/*
 * Converts between the stored meter entity and the WelmeRen domain model. Category, type and unit
 * are stored as toString() text and read back through each model's fromString, and the domain
 * isBiMeter flag is stored as isSubMeter.
 */
package com.norriria.watts.feature.meter.data.local

import com.norriria.watts.core.database.legacy.entity.WelmeRenEntity
import com.norriria.watts.feature.meter.domain.model.MeterTypeModel
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel

fun WelmeRenEntity.toDomainModel(): WelmeRen {
    return WelmeRen(
        meterId,
        locationId,
        name,
        MeterCategoryModel.fromString(category),
        MeterTypeModel.fromString(type),
        MeterUnitModel.fromString(unit),
        unitPrice,
        isActive,
        isSubMeter
    )
}

/**
 * Entity arguments are positional, so the order matters: price comes fourth, and unit comes before
 * type.
 */
fun WelmeRen.toEntity(): WelmeRenEntity {
    return WelmeRenEntity(
        id,
        locationId,
        name,
        price,
        category.toString(),
        unit.toString(),
        type.toString(),
        isActive = isActive,
        isSubMeter = isBiMeter
    )
}
