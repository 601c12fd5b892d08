/*
 * Declares the suspending storage contract for one device's heating data: consumption readings and
 * forecasts are fetched from a start instant and saved as whole lists, and a synchronisation
 * instant is kept for each DeviceSynchronisationTarget. Every call returns a Result, so callers
 * can chain them with mapCatching and stop at the first failure.
 */
package com.norriria.watts.feature.location.domain.consumption.repository

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget

import java.time.Instant

interface HeatingConsumptionRepository {
    suspend fun fetchConsumptions(deviceId: String, startDate: Instant): Result<List<ConsumptionDomainModel.Heating>>
    suspend fun saveConsumptions(deviceId: String, consumptions: List<ConsumptionDomainModel.Heating>): Result<Unit>
    suspend fun saveForecasts(deviceId: String, consumptions: List<ConsumptionDomainModel.Heating>): Result<Unit>
    suspend fun fetchForecasts(deviceId: String, startDate: Instant): Result<List<ConsumptionDomainModel.Heating>>
    /**
     * A successful Result may still hold null, which is separate from a failed Result.
     */
    suspend fun getLatestSyncDate(deviceId: String, target: DeviceSynchronisationTarget): Result<Instant?>
    suspend fun saveSynchronisationDate(
        deviceId: String,
        target: DeviceSynchronisationTarget,
        date: Instant
    ): Result<Unit>

    suspend fun getForecastsCreatedAfter(deviceId: String, startDate: Instant): Result<List<ConsumptionDomainModel.Heating>>

    suspend fun getConsumptionsCreatedAfter(deviceId: String, startDate: Instant): Result<List<ConsumptionDomainModel.Heating>>
}
