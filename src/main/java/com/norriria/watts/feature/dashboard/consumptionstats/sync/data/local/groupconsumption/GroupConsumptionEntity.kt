package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.groupconsumption

import com.norriria.watts.core.database.legacy.entity.GroupConsumptionEntity
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.CharacteristicsDomainModel
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionDomainModel

/**
 * The caller must load the distribution and characteristics separately and pass them in.
 */
internal fun GroupConsumptionEntity.toDomainModel(
    distribution: List<Float>,
    characteristics: CharacteristicsDomainModel
) = GroupConsumptionDomainModel(
    classificationTimeRange = classificationTimeRange,
    classificationNode = classificationNode,
    minimum = minimum,
    lowerQuartile = lowerQuartile,
    mean = mean,
    upperQuartile = upperQuartile,
    maximum = maximum,
    distribution = distribution,
    characteristics = characteristics
)

internal fun GroupConsumptionDomainModel.toEntity(
    id: String,
    locationId: String
) = GroupConsumptionEntity(
    id = id,
    locationId = locationId,
    classificationTimeRange = classificationTimeRange,
    classificationNode = classificationNode,
    minimum = minimum,
    lowerQuartile = lowerQuartile,
    mean = mean,
    upperQuartile = upperQuartile,
    maximum = maximum
)
