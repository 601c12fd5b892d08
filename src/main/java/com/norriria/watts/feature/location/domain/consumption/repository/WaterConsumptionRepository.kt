/*
 * Declares the suspending storage contract for one device's water data, with the same shape as the
 * heating contract but typed to ConsumptionDomainModel.Water. Readings and forecasts are fetched
 * from a start instant and saved as lists, and sync instants are stored for each target. Every
 * call reports failure through Result rather than by throwing.
 */
package com.norriria.watts.feature.location.domain.consumption.repository

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.synchronisationstate.DeviceSynchronisationTarget

import java.time.Instant

interface WaterConsumptionRepository {
    suspend fun fetchConsumptions(deviceId: String, startDate: Instant): Result<List<ConsumptionDomainModel.Water>>
    suspend fun saveConsumptions(deviceId: String, consumptions: List<ConsumptionDomainModel.Water>): Result<Unit>
    suspend fun fetchForecasts(deviceId: String, startDate: Instant): Result<List<ConsumptionDomainModel.Water>>
    suspend fun saveForecasts(deviceId: String, consumptions: List<ConsumptionDomainModel.Water>): Result<Unit>
    /**
     * A successful Result may still hold null, which is separate from a failed Result.
     */
    suspend fun getLatestSyncDate(deviceId: String, target: DeviceSynchronisationTarget): Result<Instant?>
    suspend fun saveSynchronisationDate(deviceId: String, target: DeviceSynchronisationTarget, date: Instant): Result<Unit>

    suspend fun getForecastsCreatedAfter(deviceId: String, startDate: Instant): Result<List<ConsumptionDomainModel.Water>>

    suspend fun getConsumptionsCreatedAfter(deviceId: String, startDate: Instant): Result<List<ConsumptionDomainModel.Water>>
}
