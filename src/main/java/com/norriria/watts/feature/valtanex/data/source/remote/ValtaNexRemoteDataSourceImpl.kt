/*
 * Wraps a Retrofit service for ValtaNex meters, cards and consumption data and turns each call
 * into a Result or a plain value for the data layer. Every request goes through apiResult, which
 * turns thrown exceptions, cancellations and non-2xx responses into failures. Each method then
 * maps the nullable body into domain types. Most read methods log failures except
 * RequestCancelledException. getCards needs user details from secure storage and rethrows
 * failures, while getConsumptions falls back to an empty list.
 */
package com.norriria.watts.feature.valtanex.data.source.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.data.source.RemoteDataSource
import com.norriria.watts.feature.valtanex.data.source.remote.request.AddCardRequest
import com.norriria.watts.feature.valtanex.data.source.remote.request.CardsVerifyRequest
import com.norriria.watts.feature.valtanex.data.source.remote.response.ErrorResponse
import com.norriria.watts.feature.valtanex.data.source.remote.response.RemoteMeterType
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.model.Consumption
import com.norriria.watts.feature.valtanex.domain.model.MeterID
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Response

internal class ValtaNexRemoteDataSourceImpl(
    internal val service: ValtaNexService,
    private val secureStorage: SecureStorage,
    private val logger: Logger
) : RemoteDataSource {

    override suspend fun addToLocation(locationId: String, meterId: String, serialNumber: String): Result<Unit> {
        // mapCatching with an empty lambda discards the response body so a success becomes
        // Result<Unit>.
        return apiResult { service.addToLocation(LocationId(locationId), AddCardRequest(meterId, serialNumber)) }
            .mapCatching { }
            .recoverCatching { exception ->
                // Replace the error with the one described by the server's error body, if it can be parsed
                val errorResponse = (exception as? ErrorResponseException)?.let {
                    try {
                        // If the error body is not valid ErrorResponse JSON, Gson throws and the
                        // catch yields null, so the original exception is kept.
                        Gson().fromJson<ErrorResponse>(it.body, object : TypeToken<ErrorResponse>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                }
                // Throwing inside recoverCatching keeps the Result a failure with the new
                // exception; if no error type or exception is parsed, the original exception is
                // rethrown unchanged.
                throw errorResponse?.errorType?.exception ?: exception
            }
    }

    override suspend fun startLiveMode(location: String, subscription: String): Result<Unit> {
        return apiResult { service.startLiveMode(LocationId(location), SubscriptionId(subscription)) }.mapCatching { }
    }

    override suspend fun stopLiveMode(location: String, subscription: String): Result<Unit> {
        return apiResult { service.stopLiveMode(LocationId(location), SubscriptionId(subscription)) }.mapCatching { }
    }

    override suspend fun getMeterKey(locationId: String, meterType: MeterType): Result<MeterKey?> {
        return apiResult {
            // The lookup runs inside apiResult's try block, so a MeterType with no matching
            // RemoteMeterType gives a failed Result instead of an uncaught NoSuchElementException.
            service.getKey(LocationId(locationId), RemoteMeterType.values().first { it.domainType == meterType })
        }.mapCatching {
            // A successful response with no body gives Result.success(null) rather than a failure.
            it?.asMeterKey(meterType)
        }.onFailure {
            if (it !is RequestCancelledException) {
                logger.e(TAG, it)
            }
        }
    }

    override suspend fun getCard(locationId: String, cardId: String): Result<Card> {
        return apiResult { service.getCard(LocationId(locationId), SubscriptionId(cardId)) }.mapCatching {
            // An empty body makes !! throw NullPointerException, which mapCatching turns into a
            // logged failure.
            it!!.toDomainModel()
        }.onFailure {
            if (it !is RequestCancelledException) {
                logger.e(TAG, it)
            }
        }
    }

    override suspend fun isCardFirmwareUpdating(locationId: String, cardId: String): Result<Boolean> {
        return apiResult { service.getCard(LocationId(locationId), SubscriptionId(cardId)) }.map {
            // Uses map, not mapCatching, because nothing here can throw; a missing body or missing
            // flag counts as false.
            it?.firmwareUpdatePending ?: false
        }.onFailure {
            if (it !is RequestCancelledException) {
                logger.e(TAG, it)
            }
        }
    }

    override suspend fun getCards(): List<Card> {
        // Without stored user details no request is sent and an empty list is returned, not an
        // error.
        val userDetails = secureStorage.getUserDetails() ?: return emptyList()

        // The chain ends in getOrThrow, so callers get the exception itself; a null body becomes a
        // NullPointerException through the !! below.
        return apiResult { service.getCards(userDetails.userId) }.mapCatching {
            it!!.map { getCardResponse ->
                getCardResponse.toDomainModel()
            }
        }.onFailure {
            if (it !is RequestCancelledException) {
                logger.e(TAG, it)
            }
        }.getOrThrow()
    }

    override suspend fun remove(location: String, subscription: String): Result<Unit> {
        // Passes the raw strings to the service, unlike the other calls, which wrap them in
        // LocationId or SubscriptionId.
        return apiResult { service.remove(location, subscription) }.map { }
    }

    override fun removeFlow(locationId: String, subscriptionId: String): Flow<Unit> {
        return flow<Unit> {
            // getOrThrow turns a failed Result into a thrown exception so the catch operator below
            // can see it.
            emit(remove(locationId, subscriptionId).getOrThrow())
        }.catch {
            logger.e(TAG, it)
            // Rethrowing after logging means collectors still receive the error instead of a
            // silently finished flow.
            throw it
        }
    }

    override suspend fun filterValidMeter(serialNumber: String, ids: List<MeterID>): Result<MeterID?> {
        // Sends every candidate id's value together with the serial number; a null body maps to a
        // null MeterID.
        return apiResult { service.verifyCard(CardsVerifyRequest(ids.map { it.value }, serialNumber)) }
            .map { response ->
                response?.asMeterId()
            }
    }

    override suspend fun getConsumptions(deviceId: String, from: Instant, to: Instant): List<Consumption> {
        // Failures are logged and replaced by an empty list, so callers cannot tell an error from
        // a period with no data.
        return apiResult { service.getConsumptions(SubscriptionId(deviceId), from, to) }
            .map { response ->
                response.orEmpty().map {
                    Consumption(it.startTime, it.consumption, it.maxPowerTotal)
                }
            }
            .onFailure {
                if (it !is RequestCancelledException) {
                    logger.e(TAG, it)
                }
            }.getOrDefault(emptyList())
    }

    override suspend fun getSupportedMeterTypes(locationId: String): Result<List<MeterType>> {
        return apiResult { service.getSupportedMeterTypes(LocationId(locationId)) }
            .mapCatching { types ->
                types.orEmpty().map {
                    it.domainType
                }
            }.onFailure {
                if (it !is RequestCancelledException) {
                    logger.e(TAG, it)
                }
            }
    }

    companion object {
        private const val TAG = "ValtaNexRemoteDataSource"
    }
}

/**
 * Runs the request and wraps its outcome in a [Result]: the body on success, an
 * [UnknownErrorResponseException] or [ErrorResponseException] for an unsuccessful response,
 * and the thrown exception if the call itself fails.
 */
private inline fun <T> apiResult(call: () -> Response<T>): Result<T?> {
    // The CancellationException catch must come before the Exception catch because it is a
    // subclass. kotlinx coroutine cancellation uses this same JVM class, so it becomes
    // RequestCancelledException.
    val response = try {
        call()
    } catch (e: CancellationException) {
        return Result.failure(RequestCancelledException(e))
    } catch (e: Exception) {
        return Result.failure(e)
    }
    // isSuccessful covers HTTP codes 200 to 299; any other code takes one of the two error paths.
    if (!response.isSuccessful) {
        // With no error body, only the status code is kept, for example 500 becomes
        // UnknownErrorResponseException(500).
        val errorBody = response.errorBody()
            ?: return Result.failure(UnknownErrorResponseException(response.code()))
        return Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
    }
    // The body can still be null on success, which is why every caller handles T?.
    return Result.success(response.body())
}
