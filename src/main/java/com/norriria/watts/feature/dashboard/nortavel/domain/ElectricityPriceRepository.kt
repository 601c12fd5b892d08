/*
 * Declares how electricity prices are fetched, observed and synced per location: lists come back
 * as Flows, the latest price as a nullable Flow, and computed prices are built for a given time
 * zone, while syncPrices suspends and reports success or failure through Result.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow

interface ElectricityPriceRepository {

    companion object {
        /**
         * Parsed from a Z-suffixed ISO string, so its zone is UTC.
         */
        val INITIAL_RANGE_DATE_FROM: ZonedDateTime = ZonedDateTime.parse("2020-12-31T23:00:00Z")
    }
    fun fetchPrices(
        location: Location,
        granularity: ElectricityPriceGranularity,
        from: Instant?,
        to: Instant?
    ): Flow<List<ElectricityPriceDomainModel>>
    fun observeLatestElectricityPrice(locationId: LocationId): Flow<ElectricityPriceDomainModel?>
    fun observeNortaVel(
        locationId: String,
        from: Instant?
    ): Flow<List<ElectricityPriceDomainModel>>

    fun observeComputedNortaVel(
        locationId: LocationId,
        from: Instant?,
        zoneId: ZoneId
    ): Flow<List<ComputedElectricityPrice>>

    suspend fun syncPrices(locations: List<Location>): Result<Unit>
    fun hasNortaVelAsFlow(locationId: String): Flow<Boolean>
    fun getTodaysAndUpcomingPricesAsFlow(locationId: String): Flow<List<ElectricityPriceDomainModel>>
}
