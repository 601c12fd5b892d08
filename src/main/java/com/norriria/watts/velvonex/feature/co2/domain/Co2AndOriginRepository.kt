/*
 * Contract for the CO2 and origin data. It covers syncing a location by optional coordinates,
 * saving a list for a location, and observing stored entries as a Flow.
 */
package com.norriria.watts.velvonex.feature.co2.domain

import java.time.Instant
import kotlin.ranges.OpenEndRange
import kotlinx.coroutines.flow.Flow

interface Co2AndOriginRepository {
    suspend fun syncCo2AndOrigin(
        locationId: String,
        lat: Double?,
        lon: Double?,
    ): Flow<List<Co2AndOrigin>>

    suspend fun saveCo2AndOrigin(
        locationId: String,
        co2AndOrigin: List<Co2AndOrigin>,
    ): Flow<Unit>

    /**
     * A null period, the default, sets no period filter.
     */
    fun observeCo2AndOrigin(
        locationId: String,
        period: OpenEndRange<Instant>? = null,
    ): Flow<List<Co2AndOrigin>>
}
