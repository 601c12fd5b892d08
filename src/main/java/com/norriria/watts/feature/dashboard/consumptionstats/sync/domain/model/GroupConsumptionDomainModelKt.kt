/*
 * Maps household characteristics onto a database entity that is linked to a group consumption
 * record by the string id the caller passes in.
 */
@file:JvmName("GroupConsumptionDomainModelKt")

package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model

import com.norriria.watts.core.database.legacy.entity.CharacteristicsEntity

fun CharacteristicsDomainModel.toEntity(groupConsumptionId: String): CharacteristicsEntity {
    // The id is always set to 0, and each nullable range and group field is copied over unchanged.
    return CharacteristicsEntity(
        id = 0,
        groupConsumptionId = groupConsumptionId,
        squareMetersMin = this.squareMetersMin,
        squareMetersMax = this.squareMetersMax,
        residentsMin = this.residentsMin,
        residentsMax = this.residentsMax,
        heatingTypeGroup = this.heatingTypeGroup,
        archeTypeGroup = this.archeTypeGroup,
        )
}
