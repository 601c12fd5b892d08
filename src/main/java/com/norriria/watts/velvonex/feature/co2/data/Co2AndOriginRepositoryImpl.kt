/*
 * Serves a location's CO₂ and energy-origin data by passing reads and writes straight to the local
 * source, and pulls new data from the remote source on sync. A sync reads the latest successful
 * sync date, then asks the remote for changes since that date or, on a first sync, for everything
 * since earliestSyncDate. It records a SUCCEEDED or FAILED state while the returned flow is
 * collected.
 */
package com.norriria.watts.velvonex.feature.co2.data

import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationState
import com.norriria.watts.core.type.synchronisationstate.LocationSynchronisationTarget
import com.norriria.watts.feature.location.data.local.LocationSynchronisationDataSource
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOriginRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlin.ranges.OpenEndRange

class Co2AndOriginRepositoryImpl @Inject constructor(
    private val remoteDataSource: Co2AndOriginRemoteDataSource,
    private val localDataSource: Co2AndOriginLocalDataSource,
    private val locationSynchronisationDataSource: LocationSynchronisationDataSource,
) : Co2AndOriginRepository {
    override fun observeCo2AndOrigin(locationId: String, period: OpenEndRange<Instant>?): Flow<List<Co2AndOrigin>> {
        return localDataSource.observeCo2AndOrigin(locationId, period)
    }

    override suspend fun saveCo2AndOrigin(locationId: String, co2AndOrigin: List<Co2AndOrigin>): Flow<Unit> {
        return localDataSource.saveCo2AndOrigin(locationId, co2AndOrigin)
    }

    /**
     * The last-success date and now are read when this is called, not when the flow is collected,
     * so the stored sync date is the call time. Fetched lists go to the collector and are not
     * saved here.
     */
    override suspend fun syncCo2AndOrigin(locationId: String, lat: Double?, lon: Double?): Flow<List<Co2AndOrigin>> {
        val lastSynchronisation = locationSynchronisationDataSource.observeLatestSucceededDate(
            locationId,
            LocationSynchronisationTarget.CO2_AND_ORIGIN,
        ).firstOrNull()
        val now = Instant.now()

        // Country code is always "DK"; after a first success, fromUtc is null and only
        // modifiedAfterUtc narrows the request.
        return remoteDataSource.fetchCo2AndOrigin(
            countryCode = "DK",
            lat = lat,
            lon = lon,
            modifiedAfterUtc = lastSynchronisation,
            fromUtc = if (lastSynchronisation == null) earliestSyncDate else null,
        ).onEach {
            // Runs once per emitted list, so several emissions write SUCCEEDED repeatedly with the
            // same date.
            saveSyncState(locationId, LocationSynchronisationState.SUCCEEDED, now).collect()
        }.catch {
            // The error is swallowed after recording FAILED, so the collector sees normal
            // completion.
            saveSyncState(locationId, LocationSynchronisationState.FAILED, now).collect()
        }
    }

    private fun saveSyncState(locationId: String, state: LocationSynchronisationState, syncDate: Instant) =
        locationSynchronisationDataSource.saveSyncState(
            locationId,
            LocationSynchronisationTarget.CO2_AND_ORIGIN,
            state,
            syncDate,
        )
}
