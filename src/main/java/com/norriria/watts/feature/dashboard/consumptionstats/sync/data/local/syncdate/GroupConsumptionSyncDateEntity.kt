/*
 * Converts the stored sync date between the database entity, which holds a java.time Instant, and
 * the domain model, which holds a ThreeTenBP Instant, by passing through epoch milliseconds.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.local.syncdate

import com.norriria.watts.core.database.legacy.entity.GroupConsumptionSyncDateEntity
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionSyncDateDomainModel
import org.threeten.bp.Instant

/**
 * A round trip keeps the id but drops any sub-millisecond precision of the timestamp.
 */
fun GroupConsumptionSyncDateEntity.toDomainModel() : GroupConsumptionSyncDateDomainModel {
    return GroupConsumptionSyncDateDomainModel(
        id = id,
        syncDateTime = Instant.ofEpochMilli(syncDateTime.toEpochMilli())
    )
}

fun GroupConsumptionSyncDateDomainModel.toEntity() : GroupConsumptionSyncDateEntity {
    return GroupConsumptionSyncDateEntity(
        id = id,
        syncDateTime = java.time.Instant.ofEpochMilli(syncDateTime.toEpochMilli())
    )
}
