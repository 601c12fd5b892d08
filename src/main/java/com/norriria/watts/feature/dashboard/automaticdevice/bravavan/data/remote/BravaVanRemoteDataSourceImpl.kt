/*
 * Fetches a device's heating utilisation records from the remote service and converts them to
 * BravaVan domain models, returning a Result instead of throwing. Both fetch methods pass their
 * service call through handleResponse, map the body, then log any failure except a cancelled
 * request.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRemoteDataSource
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.model.toDomainModel
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan

import retrofit2.Response

import java.time.Instant

import java.util.concurrent.CancellationException

class BravaVanRemoteDataSourceImpl(
    private val bravaVanService: BravaVanService,
    private val logger: Logger
) : BravaVanRemoteDataSource {

    override suspend fun fetchDataForFixedRange(
        deviceId: DeviceId,
        dateFrom: Instant,
        dateTo: Instant
    ): Result<List<BravaVan>> = handleResponse {
        bravaVanService.getUtilisationForDateInterval(
            deviceId = deviceId.id,
            fromDate = dateFrom,
            toDate = dateTo
        )
    }.mapCatching { responseList ->
        responseList!!.map { it.toDomainModel() }
    }.onFailure {
        // Cancellations arrive here already wrapped by handleResponse, so they are left unlogged.
        if (it !is RequestCancelledException) {
            logger.e("BravaVanRemoteDataSourceImpl", it)
        }
    }

    /**
     * Lenient conversion: a null body becomes InvalidApiDataException, but elements that fail to
     * convert are logged and dropped, so three records with one bad give a two-element success.
     */
    override suspend fun fetchDataUpdatesFromDate(
        deviceId: DeviceId,
        dateFrom: Instant
    ): Result<List<BravaVan>> = handleResponse {
        bravaVanService.getUtilisationUpdates(
            deviceId = deviceId.id,
            fromDate = dateFrom
        )
    }.mapCatching { response ->
        response ?: throw InvalidApiDataException("Heating Utilization fetch data updates response was null")
    }.mapCatching {
        it.mapNotNull { responseElement ->
            try {
                responseElement.toDomainModel()
            } catch (e: Exception) {
                logger.e("BravaVanRemoteDataSourceImpl", e)
                null
            }
        }
    }.onFailure {
        if (it !is RequestCancelledException) {
            logger.e("BravaVanRemoteDataSourceImpl", it)
        }
    }
}

// Runs the request and turns thrown exceptions and unsuccessful HTTP responses into a failed Result.
private inline fun <T> handleResponse(request: () -> Response<T>): Result<T?> {
    // Being inline lets the lambda call the suspending service method from the suspend caller.
    val response = try {
        request()
    } catch (e: Exception) {
        // Wrapped so callers can tell a cancelled coroutine from a real error and skip logging it.
        return if (e is CancellationException) {
            Result.failure(RequestCancelledException(e))
        } else {
            Result.failure(e)
        }
    }
    if (!response.isSuccessful) {
        val body = response.errorBody()
            ?: return Result.failure(UnknownErrorResponseException(response.code()))
        return Result.failure(ErrorResponseException(response.code(), response.message(), body.string()))
    }
    // A successful response can still carry a null body, hence the nullable T.
    return Result.success(response.body())
}
