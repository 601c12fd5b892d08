/*
 * Fetches base-energy readings for a device from a remote service, starting at the device's stored
 * sync date, and saves them to the local electricity consumption store. It then records the
 * current UTC time as the device's new sync date. The call path is updateBaseEnergy, then
 * getSyncDate, then synchroniseConsumptions, then getAndSaveConsumptionUpdate (remote fetch, then
 * save), then saveSyncDate. Every step returns a Result, and a failure at any step ends the chain,
 * so the sync date moves forward only after the readings have been saved.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.remote.model.BaseEnergyUpdateResponse
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.remote.model.toDomainModel
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.synchronisation.BaseEnergySynchronisationDateDataSource
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model.BaseEnergyUpdateDomainModel
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.BaseEnergyUpdateRepository
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model.BaseEnergyUpdateSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import u4.ListJoiner

private const val TAG = "BaseEnergyUpdateRepositoryImpl"

class BaseEnergyUpdateRepositoryImpl(
    private val baseEnergyUpdateDateSource: BaseEnergySynchronisationDateDataSource,
    private val baseEnergyUpdateService: BaseEnergyUpdateService,
    private val electricityConsumptionDataSource: ElectricityConsumptionDataSource,
    private val logger: Logger
) : BaseEnergyUpdateRepository {
    /**
     * A failure from the save is rethrown inside mapCatching, so it becomes this Result's failure
     * rather than being dropped.
     */
    internal suspend fun getAndSaveConsumptionUpdate(
        deviceId: String,
        syncDate: OffsetDateTime
    ): Result<Unit> = getBaseEnergyFromRemote(deviceId, syncDate)
        .mapCatching { saveConsumptionData(it).getOrThrow() }

    internal suspend fun getBaseEnergyFromRemote(
        deviceId: String,
        syncDate: OffsetDateTime
    ): Result<List<BaseEnergyUpdateDomainModel>> {
        // The HTTP status is checked before the body is read, so a non-success response never
        // reaches domain mapping.
        val remoteResult: Result<List<BaseEnergyUpdateResponse>?> = try {
            // The sync date is formatted by DateUtils and sent as the fromDateTime query value.
            val response = baseEnergyUpdateService.getReadingsByDevice(
                installationId = deviceId,
                fromDateTime = DateUtils.dateToStringWithoutTimeWithZone(syncDate)
            )
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                // If there is no error body, only the status code is kept; otherwise the code,
                // message and body text are carried in the failure.
                if (errorBody == null) {
                    Result.failure(UnknownErrorResponseException(response.code()))
                } else {
                    Result.failure(
                        ErrorResponseException(response.code(), response.message(), errorBody.string())
                    )
                }
            } else {
                Result.success(response.body())
            }
        } catch (e: Exception) {
            // Thrown exceptions are routed to ListJoiner, with cancellations kept apart from all
            // other exceptions.
            if (e is CancellationException) ListJoiner.cancellationFailure(e) else ListJoiner.exceptionFailure(e)
        }
        // Retrofit can return a null body even on success, so a null list is turned into
        // InvalidApiDataException before each item is mapped to a domain model.
        return remoteResult
            .mapCatching { it ?: throw InvalidApiDataException("Base energy data can not be null") }
            .mapCatching { response -> response.map { it.toDomainModel() } }
            .onFailure {
                // Failures are passed on unchanged, and only non-cancellation failures are logged.
                if (it !is RequestCancelledException) logger.e(TAG, it)
            }
    }

    internal suspend fun getSyncDate(
        deviceId: String
    ): Result<OffsetDateTime> =
        baseEnergyUpdateDateSource.getBaseEnergySynchronisationDate(deviceId)
            .map { it.syncDateTime }

    internal suspend fun saveConsumptionData(
        consumptionData: List<BaseEnergyUpdateDomainModel>
    ) = electricityConsumptionDataSource.saveOrUpdateBaseConsumptionData(consumptionData)

    /**
     * The early return passes a fetch or save failure straight back to the caller. The new sync
     * date is the time of this call, not the time of the newest reading.
     */
    internal suspend fun synchroniseConsumptions(
        deviceId: String,
        syncDate: OffsetDateTime
    ): Result<Unit> = getAndSaveConsumptionUpdate(deviceId, syncDate)
        .onFailure { return Result.failure(it) }
        .mapCatching { saveSyncDate(deviceId, OffsetDateTime.now(ZoneOffset.UTC)).getOrThrow() }

    override suspend fun saveSyncDate(
        deviceId: String,
        syncDate: OffsetDateTime
    ): Result<Unit> {
        val baseEnergyUpdateSynchronisationDateDomainModel =
            BaseEnergyUpdateSynchronisationDateDomainModel(
                deviceId = deviceId,
                syncDateTime = syncDate
            )
        return baseEnergyUpdateDateSource.saveBaseEnergySynchronisationDate(
            baseEnergyUpdateSynchronisationDateDomainModel
        )
    }

    /**
     * If the stored sync date cannot be read, this fails without contacting the remote service.
     */
    override suspend fun updateBaseEnergy(deviceId: String): Result<Unit> {
        return getSyncDate(deviceId)
            .mapCatching { synchroniseConsumptions(deviceId, it).getOrThrow() }
    }
}
