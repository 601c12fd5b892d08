/*
 * Maps sync-info rows between the stored entity and the domain model, in both directions. Each
 * timestamp is converted on its own, and a null field stays null instead of throwing.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.local.syncinfo

import com.norriria.watts.core.database.legacy.entity.ElectricityPriceSyncInfoEntity
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceSyncInfoDomainModel
import com.norriria.watts.util.DateUtils

/**
 * Each non-null stored timestamp is turned into a domain timestamp through toUtcOffsetDateTime.
 * The locationId is copied unchanged.
 */
fun ElectricityPriceSyncInfoEntity.toDomainModel(): ElectricityPriceSyncInfoDomainModel =
    ElectricityPriceSyncInfoDomainModel(
        locationId = this.locationId,
        syncDate = this.syncDate?.let { it.toUtcOffsetDateTime() },
        localDataRangeFromUtc = this.localDataRangeFromUtc?.let { it.toUtcOffsetDateTime() },
        localDataRangeToUtc = this.localDataRangeToUtc?.let { it.toUtcOffsetDateTime() }
    )

/**
 * Each domain timestamp is reduced back to an Instant for storage, so any offset information is
 * not kept in the entity.
 */
fun ElectricityPriceSyncInfoDomainModel.toEntity(): ElectricityPriceSyncInfoEntity =
    ElectricityPriceSyncInfoEntity(
        locationId = this.locationId,
        syncDate = this.syncDate?.toInstant(),
        localDataRangeFromUtc = this.localDataRangeFromUtc?.toInstant(),
        localDataRangeToUtc = this.localDataRangeToUtc?.toInstant()
    )
