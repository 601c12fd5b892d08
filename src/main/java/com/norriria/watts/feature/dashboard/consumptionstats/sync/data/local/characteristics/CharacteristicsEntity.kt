/*
 * Converts characteristics between the legacy database entity and the domain model, copying the
 * square-meter, resident, heating-type and archetype fields one to one.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.characteristics

import com.norriria.watts.core.database.legacy.entity.CharacteristicsEntity
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.CharacteristicsDomainModel

/**
 * The entity's groupConsumptionId is not carried over, because the domain model is built without
 * it.
 */
internal fun CharacteristicsEntity.toDomainModel() = CharacteristicsDomainModel(
    squareMetersMin = squareMetersMin,
    squareMetersMax = squareMetersMax,
    residentsMin = residentsMin,
    residentsMax = residentsMax,
    heatingTypeGroup = heatingTypeGroup,
    archeTypeGroup = archeTypeGroup
)

/**
 * The caller must supply the groupConsumptionId, which the domain model does not hold.
 */
internal fun CharacteristicsDomainModel.toEntity(groupConsumptionId: String) = CharacteristicsEntity(
    groupConsumptionId = groupConsumptionId,
    squareMetersMin = squareMetersMin,
    squareMetersMax = squareMetersMax,
    residentsMin = residentsMin,
    residentsMax = residentsMax,
    heatingTypeGroup = heatingTypeGroup,
    archeTypeGroup = archeTypeGroup
)
