/*
 * Repository for a device's BravaVan readings that holds no state of its own and delegates to
 * three sources: the remote source for fetching, the local source for storing and reading, and the
 * synchronisation source for sync dates. Remote calls take the id wrapped in DeviceId, while local
 * and sync calls take the raw string. Every result comes back as a Result rather than a thrown
 * exception.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanLocalDataSource
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRemoteDataSource
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import com.norriria.watts.feature.location.data.local.consumption.synchronisation.DeviceSynchronisationDataSource
import java.time.Instant

class BravaVanRepositoryImpl(
    private val bravaVanRemoteDataSource: BravaVanRemoteDataSource,
    private val bravaVanLocalDataSource: BravaVanLocalDataSource,
    private val deviceSynchronisationDataSource: DeviceSynchronisationDataSource,
) : BravaVanRepository {

    /**
     * Fetches a fixed range from the server; the update variant below instead asks for changes
     * from a single date onward.
     */
    override suspend fun fetchBravaVanForDateInterval(
        deviceId: String,
        fromDate: Instant,
        toDate: Instant,
    ): Result<List<BravaVan>> = bravaVanRemoteDataSource.fetchDataForFixedRange(DeviceId(deviceId), fromDate, toDate)

    override suspend fun fetchBravaVanUpdates(
        deviceId: String,
        date: Instant,
    ): Result<List<BravaVan>> = bravaVanRemoteDataSource.fetchDataUpdatesFromDate(DeviceId(deviceId), date)

    override suspend fun saveBravaVan(
        deviceId: String,
        bravaVan: List<BravaVan>,
    ): Result<Unit> = bravaVanLocalDataSource.saveBravaVan(deviceId, bravaVan)

    override suspend fun getBravaVan(
        deviceId: String,
        fromDate: Instant,
        toDate: Instant,
    ): Result<List<BravaVan>> = bravaVanLocalDataSource.getBravaVan(deviceId, fromDate, toDate)

    /**
     * A local read failure becomes success(null), so callers see a read error the same way as no
     * reading in the range.
     */
    override suspend fun getBravaVanLatest(
        deviceId: String,
        fromDate: Instant,
        toDate: Instant,
    ): Result<BravaVan?> = bravaVanLocalDataSource.getBravaVanLatest(deviceId, fromDate, toDate)
        .fold(
            onSuccess = { found -> Result.success(found) },
            onFailure = { _ -> Result.success(null) },
        )

    /**
     * Lookups use district heating with the heating-utilisation target, the same pair
     * saveSynchronisationDate writes under, so both methods must change together or saved dates
     * would not be found.
     */
    override suspend fun getLastSyncDate(deviceId: String): Result<Instant?> {
        return deviceSynchronisationDataSource.getLatestSucceededDate(
            deviceId,
            UtilityType.DISTRICT_HEATING,
            DeviceSynchronisationTarget.HEATING_UTILISATION
        )
    }

    override suspend fun saveSynchronisationDate(deviceId: String, date: Instant): Result<Unit> {
        // Anything thrown while saving is returned as Result.failure instead of propagating.
        return try {
            deviceSynchronisationDataSource.saveSyncSuccess(
                deviceId,
                UtilityType.DISTRICT_HEATING,
                DeviceSynchronisationTarget.HEATING_UTILISATION,
                date,
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
