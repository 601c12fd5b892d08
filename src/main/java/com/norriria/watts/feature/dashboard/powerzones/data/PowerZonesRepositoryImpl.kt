/*
 * Fetches current electricity flow and CO2 forecast data through two Retrofit services and turns
 * each response into domain models. A non-2xx status becomes ErrorResponseException, or
 * UnknownErrorResponseException when there is no error body. A successful response with an empty
 * body becomes InvalidApiDataException. getCo2Data returns a Kotlin Result, getCo2DataAsFlow wraps
 * that call in a one-shot flow of WattsResult, and getEnergyByProducer builds such a flow
 * directly; failures are logged under one tag.
 */
package com.norriria.watts.feature.dashboard.powerzones.data

import androidx.compose.runtime.internal.StabilityInferred

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.powerzones.data.remote.Co2Service
import com.norriria.watts.feature.dashboard.powerzones.data.remote.EnergyByProducerService
import com.norriria.watts.feature.dashboard.powerzones.data.remote.model.Co2EmissionResponse
import com.norriria.watts.feature.dashboard.powerzones.data.remote.model.toDomainModel
import com.norriria.watts.feature.dashboard.powerzones.domain.PowerZonesRepository
import com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel
import com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel

import java.time.Instant

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import u4.ListJoiner

import com.norriria.watts.common.Result as WattsResult

private const val LOGGER_TAG = "PowerZonesRepositoryImpl"

@Suppress("MaxLineLength")
@StabilityInferred(parameters = 1)
class PowerZonesRepositoryImpl(
    private val energyByProducerService: EnergyByProducerService,
    private val co2Service: Co2Service,
    private val logger: Logger,
) : PowerZonesRepository {

    /**
     * Each collection emits one WattsResult: Success with the mapped body, or Error for anything
     * thrown while requesting, checking or mapping, which the catch below logs and converts.
     */
    override fun getEnergyByProducer(): Flow<WattsResult<CurrentElectricityFlowDomainModel>> =
        flow<WattsResult<CurrentElectricityFlowDomainModel>> {
            val response = energyByProducerService.getCurrentElectricityFlow()
            if (!response.isSuccessful) {
                val errorBody = response.errorBody()
                // A missing error body leaves only the status code to report; otherwise the code,
                // message and body text all go into the exception.
                throw if (errorBody == null) {
                    UnknownErrorResponseException(response.code())
                } else {
                    ErrorResponseException(response.code(), response.message(), errorBody.string())
                }
            }
            // A 2xx response can still carry no body, which is reported as invalid data rather
            // than as an empty success.
            val body = response.body()
                ?: throw InvalidApiDataException("No data received for current electricity flow")
            emit(WattsResult.Success(body.toDomainModel()))
        }
            .catch { cause ->
                logger.e(LOGGER_TAG, cause)
                // Throwables that are not Exceptions, such as Errors, are wrapped so that
                // WattsResult.Error always receives an Exception.
                emit(WattsResult.Error(cause as? Exception ?: Exception(cause)))
            }

    override suspend fun getCo2Data(
        locationId: String,
        from: Instant,
        to: Instant,
    ): Result<List<Co2DomainModel>> {
        // Holds the raw list, nullable because a successful response may lack a body; the null
        // check happens in the mapping chain below.
        val result: Result<List<Co2EmissionResponse>?> = run {
            // Only the request itself is guarded; reading the response is not
            val response = try {
                co2Service.getCo2Emissions(
                    locationId = locationId,
                    fromUtc = from,
                    to = to
                )
            } catch (e: Exception) {
                // return@run ends only the run block, so a failed request still passes through the
                // mapping and logging chain below.
                return@run if (e is CancellationException) {
                    ListJoiner.cancellationFailure(e)
                } else {
                    ListJoiner.exceptionFailure(e)
                }
            }
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    Result.failure(UnknownErrorResponseException(response.code()))
                } else {
                    Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
                }
            }
        }
        // A null body becomes InvalidApiDataException, and a throw while mapping items is also
        // captured as a failure. Every failure except RequestCancelledException is logged, and the
        // Result is returned either way.
        return result
            .mapCatching { it ?: throw InvalidApiDataException("No data received for co2 forecasts") }
            .mapCatching { it.map { response -> response.toDomainModel() } }
            .onFailure { cause -> if (cause !is RequestCancelledException) logger.e(LOGGER_TAG, cause) }
    }

    override fun getCo2DataAsFlow(
        locationId: String,
        from: Instant,
        to: Instant,
    ): Flow<WattsResult<List<Co2DomainModel>>> = flow {
        // Emits one WattsResult built from the Result; the catch below handles what getCo2Data
        // throws instead of returning, such as a failure while reading the error body.
        getCo2Data(
            locationId = locationId,
            from = from,
            to = to
        )
            .fold(
                onSuccess = { value -> emit(WattsResult.Success(value)) },
                onFailure = { cause -> emit(WattsResult.Error(cause as? Exception ?: Exception(cause))) }
            )
    }.catch { cause ->
        logger.e(LOGGER_TAG, cause)
        emit(WattsResult.Error(cause as? Exception ?: Exception(cause)))
    }
}
