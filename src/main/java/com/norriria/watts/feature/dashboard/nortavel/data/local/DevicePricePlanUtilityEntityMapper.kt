/*
 * Converts utility price plans between the legacy entity, which stores price as BigDecimal, and
 * the domain model, which holds a Double. All other fields are copied unchanged.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.local

import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUtilityEntity
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility
import java.math.BigDecimal

fun DevicePricePlanUtilityEntity.toDomainModel(): DevicePricePlanUtility {
    return DevicePricePlanUtility(
        id = this.id,
        provider = this.provider,
        utilityType = this.utilityType,
        from = this.from,
        price = this.price.toDouble(),
        unitType = this.unitType,
        created = this.created
    )
}

/**
 * Building the BigDecimal from the Double's string form stores 0.1 as exactly 0.1, whereas
 * BigDecimal(0.1) would store the full binary expansion 0.1000000000000000055511151231257827….
 */
fun DevicePricePlanUtility.toEntity(): DevicePricePlanUtilityEntity {
    return DevicePricePlanUtilityEntity(
        id = this.id,
        provider = this.provider,
        utilityType = this.utilityType,
        from = this.from,
        price = BigDecimal(this.price.toString()),
        unitType = this.unitType,
        created = this.created
    )
}
