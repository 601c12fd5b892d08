/*
 * Keeps each location's electricity prices in local storage in step with a remote service and
 * exposes stored prices as flows. syncPrices reads each location's sync info, picks a fetch window
 * from it and hands off to fetchPricesForLocation. That method calls the service, saves the mapped
 * prices and then records the new sync date and price range, which the next syncPrices run reads
 * back. fetchPrices queries the service directly and stores nothing. The read methods pass their
 * queries to the local data source, and getTodaysAndUpcomingPricesAsFlow first works out a
 * start-of-day bound.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import com.norriria.watts.common.DateTime
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.dashboard.nortavel.data.local.ElectricityPriceLocalDataSource
import com.norriria.watts.feature.dashboard.nortavel.data.local.syncinfo.ElectricityPriceSyncInfoLocalDataSource
import com.norriria.watts.feature.dashboard.nortavel.domain.ComputedElectricityPrice
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceGranularity
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.util.DateUtils

import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val TAG = "ElectricityPriceRepositoryImpl"

class ElectricityPriceRepositoryImpl(
    val logger: Logger,
    private val electricityPriceLocalDataSource: ElectricityPriceLocalDataSource,
    private val electricityPriceSyncInfoLocalDataSource: ElectricityPriceSyncInfoLocalDataSource,
    private val electricityPriceService: ElectricityPriceService
) : ElectricityPriceRepository {

    /**
     * Clock for the skip check and the sync date written in fetchPricesForLocation; replacing it
     * does not affect the first-sync window, which syncPrices takes from OffsetDateTime.now
     * directly.
     */
    var dateTime = DateTime()

    override fun observeLatestElectricityPrice(locationId: LocationId): Flow<ElectricityPriceDomainModel?> {
        return electricityPriceLocalDataSource.observeLatestElectricityPrice(locationId.id)
    }

    override suspend fun syncPrices(
        locations: List<Location>
    ): Result<Unit> {
        // Starts true, so an empty location list returns Success.
        var success = true
        for (location in locations) {
            try {
                val localDataSyncInfo =
                    when (val syncInfoResult = electricityPriceSyncInfoLocalDataSource.getLocalDataSyncInfo(location.id.id)) {
                        is Result.Success -> syncInfoResult.data
                        is Result.Error -> {
                            // A location whose sync info cannot be read is logged and skipped; the
                            // loop moves on to the next location.
                            logger.e(
                                TAG,
                                "Error occurred fetching local data sync info for location [${location.id.id}]",
                                syncInfoResult.exception
                            )
                            continue
                        }
                    }
                val lastSyncAt = localDataSyncInfo?.syncDate?.let { it.toUtcOffsetDateTime() }
                // Incremental syncs resume from the end of the stored range; with no sync info the
                // fetch starts at the repository's initial constant.
                val fromDateTime = localDataSyncInfo?.localDataRangeToUtc?.let { it.toUtcOffsetDateTime() }
                    ?: ElectricityPriceRepository.INITIAL_RANGE_DATE_FROM.toOffsetDateTime()
                // No sync info means a first sync: request a whole period ending at UTC start of
                // day INITIAL_DATE_TO_DAYS_FROM_NOW days ahead. Otherwise null makes
                // fetchPricesForLocation request the single date of fromDateTime.
                val toDateTime = if (localDataSyncInfo == null) {
                    OffsetDateTime.now(ZoneOffset.UTC)
                        .plusDays(INITIAL_DATE_TO_DAYS_FROM_NOW)
                        .atStartOfDay()
                } else {
                    null
                }
                val fetch = fetchPricesForLocation(
                    location = location,
                    lastSyncDateTime = lastSyncAt,
                    fromDateTime = fromDateTime,
                    toDateTime = toDateTime
                )
                val res = fetch is com.norriria.watts.common.Result.Success
                // Any location returning Error makes the combined result Error, but later
                // locations are still processed.
                success = success && res
            } catch (e: Exception) {
                // Catches the exception fetchPricesForLocation throws on a bad response, so one
                // failing location does not stop the loop.
                logger.e(TAG, "Error occurred fetching electricity prices for location [${location.id.id}]", e)
                success = false
            }
        }
        return if (success) {
            Result.Success(Unit)
        } else {
            Result.Error(Exception("Not all locations that contain electricity devices were successfully filled with electricity prices"))
        }
    }

    private suspend fun fetchPricesForLocation(
        location: Location,
        lastSyncDateTime: OffsetDateTime?,
        fromDateTime: OffsetDateTime,
        toDateTime: OffsetDateTime?
    ): Result<Unit> {
        val now = dateTime.nowOffsetDateTime(zoneId = ZoneOffset.UTC)
        if (toDateTime == null) {
            // Only incremental syncs can be skipped: last sync in the same UTC hour as now, and
            // stored prices already starting after now. Example: synced at 10:05, now 10:40 the
            // same day, range ends tomorrow, so skip; at 11:00 the hour differs and a fetch runs.
            if (lastSyncDateTime != null && now.year == lastSyncDateTime.year && now.month == lastSyncDateTime.month &&
                now.dayOfMonth == lastSyncDateTime.dayOfMonth && now.hour == lastSyncDateTime.hour && now.isBefore(fromDateTime)) {
                logger.i(TAG, "No need to fetch updates for location [${location.id}], already up to date. lastSyncDateTime=$lastSyncDateTime, now=$now; fromDateTime=$fromDateTime")
                return Result.Success(Unit)
            }
        }

        // A failed save of the prices is returned before the sync info is updated, so the next sync
        // fetches them again. A failure to save the sync info is only logged.
        suspend fun buildResult(body: List<ElectricityPriceTariff>, locationId: String): Result<Unit> {
            // An empty response is only logged; saving and the sync-info update still run, with
            // null range bounds.
            if (body.isEmpty()) {
                val message = "No electricity prices returned for location [${location.id}]" +
                    "lastSyncDateTime=[$lastSyncDateTime] fromDateTime=[$fromDateTime] toDateTime=[$toDateTime"
                logger.i(TAG, message)
            }
            val nortaVel: List<ElectricityPriceDomainModel> = body.map { it.toDomainModel(locationId) }

            val saveResult = electricityPriceLocalDataSource.saveNortaVel(nortaVel)
            if (saveResult is Result.Error) {
                logger.e(TAG, saveResult.exception)
                return saveResult
            }

            val priceRangeFrom = nortaVel.minOfOrNull { it.from }
            // Both bounds use each price's from, so the stored range end is the start of the
            // latest interval, not its end; both are null when nortaVel is empty.
            val priceRangeTo = nortaVel.maxOfOrNull { it.from }

            // With the arguments syncPrices passes, one of these is null on every call, so the
            // sync date is set to now.
            val localDataSyncDate = if (lastSyncDateTime == null || toDateTime == null) {
                now.toInstant()
            } else {
                null
            }

            val updateResult = electricityPriceSyncInfoLocalDataSource.updateLocalDataSyncInfo(
                locationId = locationId,
                syncDate = localDataSyncDate,
                fromUtc = priceRangeFrom,
                toUtc = priceRangeTo,
            )
            if (updateResult is Result.Error) {
                logger.e(TAG, updateResult.exception)
            }

            return Result.Success(Unit)
        }

        // A non-null toDateTime comes only from a first sync and fetches the whole period;
        // otherwise one day of prices is fetched.
        val response = if (toDateTime != null) {
            electricityPriceService.getNortaVelForPeriod(
                latitude = location.address.latitude,
                longitude = location.address.longitude,
                periodFrom = DateUtils.dateToStringWithHourAndMinuteAndZone(fromDateTime),
                periodTo = DateUtils.dateToStringWithHourAndMinuteAndZone(toDateTime)
            )
        } else {
            electricityPriceService.getNortaVelForDate(
                latitude = location.address.latitude,
                longitude = location.address.longitude,
                date = DateUtils.dateToStringWithoutTimeWithZone(fromDateTime)
            )
        }

        // Throwing here skips buildResult, so no prices are saved and the sync info is unchanged;
        // the next sync retries the same window.
        if (!response.isSuccessful || response.body() == null) {
            throw Exception("Unable to fetch electricity prices for location [${location.id}]. " +
                    "ResponseCode: ${response.code()}. " +
                    "fromUtc=[$fromDateTime], toUtc=[$toDateTime], lastSyncDateTime=[$lastSyncDateTime] " +
                    "Body returned?=${response.body() != null}")
        }

        // The check above rules out a null body, so the Success fallback is not reached in
        // practice.
        return response.body()?.let {
            buildResult(it, location.id.id)
        } ?: Result.Success(Unit)
    }

    override fun observeNortaVel(
        locationId: String, from: Instant?
    ): Flow<List<ElectricityPriceDomainModel>> {
        return electricityPriceLocalDataSource.getNortaVelAsFlow(locationId, from)
    }

    override fun getTodaysAndUpcomingPricesAsFlow(locationId: String): Flow<List<ElectricityPriceDomainModel>> {
        // Current time goes through toCopenhagenDenmarkOffsetTime, is cut to start of day and
        // converted to UTC; that value is the lower bound for the stored prices the flow returns.
        val startOfDayUtcToCompensateStartOfDayCopenhagenDenmark = with(DateUtils) { OffsetDateTime.now().toCopenhagenDenmarkOffsetTime() }
        val zoneOffsetCorrectedStartOfDayUtc = with(DateUtils) { startOfDayUtcToCompensateStartOfDayCopenhagenDenmark.atStartOfDay().toZoneOffsetTime(ZoneOffset.UTC) }
        val startOfDayInstant = zoneOffsetCorrectedStartOfDayUtc

        return electricityPriceLocalDataSource.getNortaVelAsFlow(locationId, startOfDayInstant)
    }

    override fun hasNortaVelAsFlow(locationId: String): Flow<Boolean> {
        return electricityPriceLocalDataSource.hasNortaVelAsFlow(locationId)
    }

    /**
     * Cold flow: each collection makes one service call and emits a single list; nothing is
     * written to local storage.
     */
    override fun fetchPrices(
        location: Location,
        granularity: ElectricityPriceGranularity,
        from: Instant?,
        to: Instant?
    ): Flow<List<ElectricityPriceDomainModel>> =
        flow {
            // Bounds become UTC OffsetDateTimes whose toString gives ISO-8601 text; a null bound
            // is sent as null.
            val fromOffset = from?.atOffset(ZoneOffset.UTC)
            val toOffset = to?.atOffset(ZoneOffset.UTC)
            val locationId = location.id.id

            val res = electricityPriceService.getNortaVelFetch(
                locationId = locationId,
                from = fromOffset?.toString(),
                to = toOffset?.toString(),
                granularity = when (granularity) {
                    // Maps the granularity to the service's query value; the when covers both enum
                    // values, so adding one forces a new branch.
                    ElectricityPriceGranularity.HOURLY -> "hour"
                    ElectricityPriceGranularity.FIFTEEN_MIN -> "15min"
                }
            )

            if (res.isFailure) {
                // A failed call is rethrown to the collector, so failures surface in the flow
                // rather than as an empty list.
                throw res.exceptionOrNull()!!
            } else {
                val nortaVel = res.getOrThrow().map { it.toDomainModel(locationId) }

                emit(nortaVel)
            }
        }

    /**
     * Passes zoneId to the local data source together with the id and optional start bound.
     */
    override fun observeComputedNortaVel(
        locationId: LocationId, from: Instant?, zoneId: ZoneId
    ): Flow<List<ComputedElectricityPrice>> =
        electricityPriceLocalDataSource.observeComputedNortaVel(locationId.id, from, zoneId)
}
