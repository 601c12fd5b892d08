/*
 * Fetches water consumption readings and forecasts for one device through the Retrofit service and
 * turns them into domain models. Each method makes the call, then sorts the outcome into a call
 * failure, an HTTP error with or without a body, or a success. Only after that does it map the
 * body, so mapping runs only on a successful result. The methods share no state, so they are
 * independent and may be called in any order.
 */
package com.norriria.watts.feature.location.data.remote.consumption.water

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.feature.location.data.remote.consumption.water.model.WaterConsumptionResponse
import java.time.Instant
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Wraps every service call in a Result so callers see no exception from the network call or from
 * mapping, except a cancellation, which is rethrown. All four methods follow the same steps.
 */
class RemoteDataSource @Inject constructor(
    private val waterConsumptionService: WaterConsumptionService
) {

    /**
     * Returns readings from the given start instant; a successful response that has no body
     * becomes an empty list rather than a failure.
     */
    suspend fun getConsumptionsForDevice(deviceId: String, from: Instant): Result<List<ConsumptionDomainModel.Water>> {
        val result: Result<List<WaterConsumptionResponse>?> = run {
            val response = try {
                waterConsumptionService.getConsumptionsForDevice(deviceId, from)
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation still stops the caller instead of being
                // turned into a failed Result.
                throw e
            } catch (e: Exception) {
                // Any other failure of the call itself is reported as a failed result
                return@run Result.failure(e)
            }
            // For example, a 404 with a body gives ErrorResponseException holding 404, the status
            // message and the body text, while a 404 with no body gives
            // UnknownErrorResponseException(404).
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.failure(UnknownErrorResponseException(response.code()))
                Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            } else {
                // body() may be null even on success, which is why result holds a nullable list.
                Result.success(response.body())
            }
        }
        return result.mapCatching { responses ->
            responses?.map(WaterConsumptionResponse::toDomainModel) ?: emptyList()
        }
    }

    /**
     * Same steps as getConsumptionsForDevice, but calls the recent consumptions endpoint with
     * after as the lower bound.
     */
    suspend fun getConsumptionsForDeviceCreatedAfter(deviceId: String, after: Instant): Result<List<ConsumptionDomainModel.Water>> {
        val result: Result<List<WaterConsumptionResponse>?> = run {
            val response = try {
                waterConsumptionService.getConsumptionsForDeviceCreateAfter(deviceId, after)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure of the call itself is reported as a failed result
                return@run Result.failure(e)
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.failure(UnknownErrorResponseException(response.code()))
                Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            } else {
                Result.success(response.body())
            }
        }
        return result.mapCatching { responses ->
            responses?.map(WaterConsumptionResponse::toDomainModel) ?: emptyList()
        }
    }

    /**
     * Same steps as getConsumptionsForDevice, but asks the forecasts endpoint for forecasts from
     * the given start instant.
     */
    suspend fun getForecastsForDevice(deviceId: String, from: Instant): Result<List<ConsumptionDomainModel.Water>> {
        val result: Result<List<WaterConsumptionResponse>?> = run {
            val response = try {
                waterConsumptionService.getForecastsForDevice(deviceId, from)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure of the call itself is reported as a failed result
                return@run Result.failure(e)
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.failure(UnknownErrorResponseException(response.code()))
                Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            } else {
                Result.success(response.body())
            }
        }
        return result.mapCatching { responses ->
            responses?.map(WaterConsumptionResponse::toDomainModel) ?: emptyList()
        }
    }

    /**
     * Same steps as getConsumptionsForDevice, but asks the recent forecasts endpoint for forecasts
     * newer than after.
     */
    suspend fun getForecastsForDeviceCreatedAfter(deviceId: String, after: Instant): Result<List<ConsumptionDomainModel.Water>> {
        val result: Result<List<WaterConsumptionResponse>?> = run {
            val response = try {
                waterConsumptionService.getForecastsForDeviceCreatedAfter(deviceId, after)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure of the call itself is reported as a failed result
                return@run Result.failure(e)
            }
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                    ?: return@run Result.failure(UnknownErrorResponseException(response.code()))
                Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
            } else {
                Result.success(response.body())
            }
        }
        return result.mapCatching { responses ->
            responses?.map(WaterConsumptionResponse::toDomainModel) ?: emptyList()
        }
    }
}
