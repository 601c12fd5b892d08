/*
 * Per location, the last sync time and the locally held UTC data range, each possibly null.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain

import java.time.OffsetDateTime

data class ElectricityPriceSyncInfoDomainModel(
    val locationId: String,
    val syncDate: OffsetDateTime?,
    val localDataRangeFromUtc: OffsetDateTime?,
    val localDataRangeToUtc: OffsetDateTime?
)
