package com.norriria.watts.feature.dashboard.nortavel.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.database.legacy.entity.ElectricityPriceDao
import com.norriria.watts.feature.dashboard.nortavel.domain.ComputedElectricityPrice
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.toDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Wraps the DAO's price queries in flows of domain models and turns insert failures into Result
 * values.
 */
class ElectricityPriceLocalDataSource(
    private val electricityPriceDao: ElectricityPriceDao,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * @param from The start time of the interval (inclusive).
     */
    fun getNortaVelAsFlow(
        locationId: String,
        from: Instant?
    ): Flow<List<ElectricityPriceDomainModel>> {
        // flowOn moves the DAO query and distinctUntilChanged onto ioDispatcher. The domain
        // mapping runs in the collector's context, only for lists that differ from the previous
        // one.
        return electricityPriceDao.getHourlyTariffsAsFlowFromInstant(
            locationId,
            from
        )
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
            .map { nortaVel ->
                nortaVel.map { it.toDomainModel() }
            }
    }


    /**
     * @param fromUtcInclusive The start time of the interval (inclusive).
     */
    @Deprecated("OffsetDateTime should no longer be used. Use the overload that accepts an Instant")
    fun getNortaVelAsFlow(
        locationId: String,
        fromUtcInclusive: OffsetDateTime
    ): Flow<List<ElectricityPriceDomainModel>> {
        // toInstant drops the offset, so equal moments with different offsets give the same query.
        return electricityPriceDao.getHourlyTariffsAsFlowFromInstant(locationId, fromUtcInclusive.toInstant())
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
            .map { nortaVel ->
                nortaVel.map { it.toDomainModel() }
            }
    }

    fun hasNortaVelAsFlow(locationId: String): Flow<Boolean> {
        // Null or any value other than 1 becomes false.
        return electricityPriceDao.hasNortaVelAsFlow(locationId)
            .distinctUntilChanged()
            .map { it != null && it == 1 }
    }

    /**
     * Observes computed electricity prices for a location from an optional start instant onward.
     *
     * @param locationId The location id to filter by.
     * @param fromUtcInclusive Inclusive lower bound of the observed prices.
     * @param zoneId Time zone used when converting the prices to domain models.
     * @return Flow emitting the current list of computed prices, updated as data changes.
     */
    fun observeComputedNortaVel(
        locationId: String,
        fromUtcInclusive: Instant?,
        zoneId: ZoneId
    ): Flow<List<ComputedElectricityPrice>> {
        // This chain adds no flowOn, unlike the other queries here.
        return electricityPriceDao
            .observeComputedElectricitySpotPrices(locationId, fromUtcInclusive)
            .distinctUntilChanged()
            .map { dtos ->
                dtos.map { it.toDomainModel(zoneId) }
            }
    }

    fun observeLatestElectricityPrice(
        locationId: String,
    ): Flow<ElectricityPriceDomainModel?> {
        // There is no distinctUntilChanged, so equal consecutive rows are emitted again. A null
        // row stays null.
        return electricityPriceDao.observeLatestElectricityPrice(locationId)
            .flowOn(ioDispatcher)
            .map { it?.toDomainModel() }
    }

    suspend fun saveNortaVel(nortaVel: List<ElectricityPriceDomainModel>): Result<Unit> {
        // Any Exception, including a CancellationException, is returned as Result.Error instead of
        // being thrown.
        return try {
            electricityPriceDao.insertHourlyTariffs(nortaVel.map { it.toEntity() })
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
