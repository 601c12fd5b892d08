/*
 * Turns the homegrid HTTP service's Retrofit responses into domain models and domain exceptions.
 * Each request runs through safeApiCallResult, which returns a Kotlin Result, or safeApiCall,
 * which returns the app's Result. Both turn a thrown call into RequestCancelledException or
 * NoNetworkException, and a non-2xx response into ErrorResponseException carrying the raw error
 * body. Most public methods then map the body to a model and parse that error body with an
 * endpoint-specific error class, whose errorType supplies the domain exception, falling back to
 * HomegridUnexpectedApiErrorException. Failures are logged under logTag, and the Flow methods make
 * their request only when collected and throw instead of returning a Result.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridNegativePriceManagement
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomeGridLiveModeRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridBindingApprovalRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridCreateSubscriptionRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridGeoLocationRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridGetNegativePriceManagementRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.request.HomegridInverterSettingsRequest
import com.norriria.watts.velvonex.feature.homegrid.data.remote.model.SystemSettingsRemote
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.INVERTER_TYPE_AUTO_DISCOVERED
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridAddLocationErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridAllSettingsErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBindingErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridConnectivityErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridCreateSubscriptionErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridGeoLocationErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInverterAutoDiscoveryResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridInverterSettingsErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridSystemSettingsErrorResponse
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupBadPinException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupNoConnectionToDeviceException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSetupSerialNoNotFoundException
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridUnexpectedApiErrorException
import com.norriria.watts.velvonex.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.BatteryTest
import com.norriria.watts.velvonex.feature.homegrid.domain.model.ControlPlanState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridAuthenticated
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridConfigurationState
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.model.NetworkConfiguration
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SystemSettings

import java.time.Instant

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import retrofit2.Response
import com.norriria.watts.velvonex.feature.homegrid.data.remote.response.HomegridBatteryTestResponse

import kotlin.reflect.KProperty
import app.homegrid.remote.EnergyPlanFetcher
import app.homegrid.remote.EnergyHistoryFetcher
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no mutable state, so calls can run concurrently; both fields are internal rather than
 * private, so code in the same module that is handed this instance, as getEnergyPlan and
 * getEnergyHistory do, can reach them.
 */
class HomegridRemoteDataSourceImpl(
    internal val homegridService : HomegridService,
    internal val logger : Logger
) : HomegridRemoteDataSource {

    // Returns null when the body can't be parsed or a non-nullable property came back as null.
    private inline fun <reified R : Any> tryParseErrorBody(errorBody: String?) : R? {
        // Gson fills objects without running Kotlin constructors, so a property declared non-null
        // can still hold null after parsing; the reflection check below catches that before a
        // caller reads errorType.
        return try {
            // Because R is reified and the function is inline, each call site builds a TypeToken
            // for its own concrete error class.
            val type = object : TypeToken<R>() {}.type
            // A null errorBody makes Gson return null, which the ?.takeIf then passes through as
            // null.
            val mappedData = Gson().fromJson<R>(errorBody, type)
            // R::class.members also lists functions, so only KProperty entries are kept; each one
            // is read through reflection and must be non-null unless its declared type allows
            // null.
            mappedData?.takeIf { data ->
                R::class.members
                    .filterIsInstance<KProperty<*>>()
                    .all { property -> property.call(data) != null || property.returnType.isMarkedNullable }
            }
        } catch (e: Exception) {
            // Any failure, whether malformed JSON or a reflection error, becomes null, so callers
            // fall through to HomegridUnexpectedApiErrorException instead of throwing from inside
            // error handling.
            null
        }
    }

    // Wraps the call into a kotlin Result; failures of the call itself become RequestCancelledException or NoNetworkException.
    private suspend inline fun <T> safeApiCallResult(apiCall: suspend () -> Response<T>) : Result<T?> {
        // Coroutine cancellation is caught here and stored as a failure value rather than
        // rethrown; callers check for RequestCancelledException to skip logging it.
        val response = try {
            apiCall()
        } catch (e: Exception) {
            return if (e is CancellationException) {
                Result.failure(RequestCancelledException(e))
            } else {
                Result.failure(NoNetworkException(e))
            }
        }
        // isSuccessful covers codes 200 to 299; anything else is a failure even when a body is
        // present.
        if (!response.isSuccessful) {
            // Without an error body only the status code survives, so later error-body parsing is
            // skipped because the exception is not an ErrorResponseException.
            val errorBody = response.errorBody()
                ?: return Result.failure(UnknownErrorResponseException(response.code()))
            // The error body is read into a string once here; that string is what the callers
            // later hand to tryParseErrorBody through ErrorResponseException.body.
            return Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
        }
        // A successful response may carry no body, hence T?; model-returning callers reject null,
        // while Unit callers discard the value with map { }.
        return Result.success(response.body())
    }

    // Same as safeApiCallResult, but wrapped into the app's own Result type.
    private suspend inline fun <T> safeApiCall(
        apiCall: suspend () -> Response<T>
    ) : com.norriria.watts.common.Result<T?> {
        // Applies the same steps as safeApiCallResult but yields the app's Result; any change to
        // the error mapping must be made in both, since both feed the same error parsers.
        val response = try {
            apiCall()
        } catch (e: Exception) {
            return if (e is CancellationException) {
                com.norriria.watts.common.Result.Error(RequestCancelledException(e))
            } else {
                com.norriria.watts.common.Result.Error(NoNetworkException(e))
            }
        }
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()
                ?: return com.norriria.watts.common.Result.Error(UnknownErrorResponseException(response.code()))
            return com.norriria.watts.common.Result.Error(
                ErrorResponseException(response.code(), response.message(), errorBody.string())
            )
        }
        return com.norriria.watts.common.Result.Success(response.body())
    }

    /**
     * Lets Unit-returning methods ignore whatever the success payload was.
     */
    @Suppress("UNCHECKED_CAST")
    private fun com.norriria.watts.common.Result<*>.toUnitResult() : com.norriria.watts.common.Result<Unit> {
        // Any Success becomes Success(Unit), so a null or non-null body both count as success.
        return if (this is com.norriria.watts.common.Result.Success<*>) {
            com.norriria.watts.common.Result.Success(Unit)
        } else {
            // Error values pass through as the same object; the cast is unchecked and, with erased
            // generics, does not fail at runtime.
            this as com.norriria.watts.common.Result<Unit>
        }
    }

    @Suppress("SwallowedException")
    override suspend fun getHomegridGeoLocation(
        serialNumber: String
    ) : Result<HomegridGeoLocation> {
        // mapCatching runs before recoverCatching, so an InvalidApiDataException from a null body
        // also reaches the recover step and ends up wrapped in
        // HomegridUnexpectedApiErrorException. For example, a 4xx whose body parses with a
        // non-null errorType fails with that type's exception; a body that fails to parse, a
        // network error or a cancellation fails with HomegridUnexpectedApiErrorException.
        return safeApiCallResult {
            homegridService.getGeoLocation(serialNumber)
        }.mapCatching { response ->
            response?.toDomainModel()
                ?: throw InvalidApiDataException("Null HomegridGeoLocationResponse is not supported.")
        }.recoverCatching { throwable ->
            throw (throwable as? ErrorResponseException)
                ?.let { tryParseErrorBody<HomegridGeoLocationErrorResponse>(it.body) }
                ?.errorType?.exception
                ?: HomegridUnexpectedApiErrorException(throwable)
        }.onFailure { throwable ->
            logger.e(logTag, throwable)
        }
    }

    @Suppress("SwallowedException")
    override suspend fun getHomegridSettings(
        locationId : String,
        deviceId : String
    ) : Result<Triple<SystemSettings, AllHomegridSettings.InverterInformation, HomegridGeoLocation>> {
        // runCatching around getOrThrow rethrows the stored failure and catches it again, so the
        // chain starts from the same failure as the bare safeApiCallResult would.
        return runCatching {
            safeApiCallResult {
                homegridService.getAllHomegridSettings(locationId, deviceId)
            }.getOrThrow()
        }.mapCatching { response ->
            response?.toTripleDomainModels()
                ?: throw InvalidApiDataException("Null HomegridAllSettingsResponse is not accepted here.")
        }.recoverCatching { throwable ->
            throw (throwable as? ErrorResponseException)
                ?.let { tryParseErrorBody<HomegridAllSettingsErrorResponse>(it.body) }
                ?.errorType?.exception
                ?: HomegridUnexpectedApiErrorException(throwable)
        }.onFailure { throwable ->
            logger.e(logTag, throwable)
        }
    }

    @Suppress("SwallowedException")
    override suspend fun saveHomegridGeoLocation(
        serialNumber: String,
        geoLocation: HomegridGeoLocation
    ) : Result<Unit> {
        // map { } drops the body, so a successful save with a null body still counts as success;
        // error bodies are parsed as HomegridAddLocationErrorResponse.
        return runCatching {
            safeApiCallResult {
                homegridService.saveGeoLocation(serialNumber, HomegridGeoLocationRequest.fromDomainModel(geoLocation))
            }.getOrThrow()
        }.map { }
            .recoverCatching { throwable ->
                throw (throwable as? ErrorResponseException)
                    ?.let { tryParseErrorBody<HomegridAddLocationErrorResponse>(it.body) }
                    ?.errorType?.exception
                    ?: HomegridUnexpectedApiErrorException(throwable)
            }.onFailure { throwable ->
                logger.e(logTag, throwable)
            }
    }

    @Suppress("SwallowedException")
    override suspend fun getHomegridConfigurationState(serialNumber: String) : Result<HomegridConfigurationState> {
        // Has no recover step, so callers see the raw exceptions: RequestCancelledException,
        // NoNetworkException, ErrorResponseException, UnknownErrorResponseException or
        // InvalidApiDataException.
        return safeApiCallResult {
            homegridService.validateOnboardingCompleted(serialNumber)
        }.mapCatching { response ->
            response?.toDomainModel()
                ?: throw InvalidApiDataException("Null response is not supported for validateOnboardingCompleted")
        }.onFailure { throwable ->
            if (throwable !is RequestCancelledException) {
                // Cancellations are the one failure left unlogged here.
                logger.e(logTag, throwable)
            }
        }
    }

    @Suppress("SwallowedException")
    override suspend fun getSystemSettings(
        serialNumber : String
    ) : Result<SystemSettings> {
        // recoverCatching runs before mapCatching, so a null-body error is wrapped in
        // HomegridUnexpectedApiErrorException by hand; swapping the two steps would wrap already
        // mapped exceptions a second time.
        return safeApiCallResult {
            homegridService.getSystemSettings(serialNumber)
        }.recoverCatching { throwable ->
            throw (throwable as? ErrorResponseException)
                ?.let { tryParseErrorBody<HomegridSystemSettingsErrorResponse>(it.body) }
                ?.errorType?.exception
                ?: HomegridUnexpectedApiErrorException(throwable)
        }.mapCatching { response ->
            response?.toDomainModel()
                ?: throw HomegridUnexpectedApiErrorException(InvalidApiDataException("Null HomegridSystemSettingsResponse is not accepted here."))
        }.onFailure { throwable ->
            logger.e(logTag, throwable)
        }
    }

    @Suppress("SwallowedException")
    override suspend fun getInverterSettings(
        serialNumber : String
    ) : Result<Pair<InverterSettings, List<InverterType>>> {
        return safeApiCallResult {
            homegridService.getInverterSettings(serialNumber)
        }.recoverCatching { throwable ->
            throw (throwable as? ErrorResponseException)
                ?.let { tryParseErrorBody<HomegridInverterSettingsErrorResponse>(it.body) }
                ?.errorType?.exception
                ?: HomegridUnexpectedApiErrorException(throwable)
        }.mapCatching { response ->
            val inverterSettings = response?.toDomainModel()
                ?: throw HomegridUnexpectedApiErrorException(InvalidApiDataException("Null response or InverterSettings is not supported."))

            // Reaching this line means response was non-null, since the elvis above throws
            // otherwise; a null types list fails the whole call even when the settings were
            // parsed.
            val inverterTypes = response.buildInverterTypesList()
                ?: throw HomegridUnexpectedApiErrorException(InvalidApiDataException("Null inverter types list is not supported."))

            // The settings and the list of inverter types come from one response, so they always
            // describe the same fetch.
            Pair(inverterSettings, inverterTypes)
        }.onFailure { throwable ->
            logger.e(logTag, throwable)
        }
    }

    @Suppress("SwallowedException")
    override suspend fun approveBinding(
        serialNumber : String,
        pinCode : String
    ) : com.norriria.watts.common.Result<Unit> {
        // Runs in two passes over the same result: first an ErrorResponseException is replaced by
        // the exception parsed from HomegridBindingErrorResponse, then the final exception is
        // logged.
        var result = safeApiCall {
            homegridService.approveBinding(serialNumber, HomegridBindingApprovalRequest(pinCode))
        }.toUnitResult()
        if (result is com.norriria.watts.common.Result.Error) {
            val exception = result.exception
            if (exception is ErrorResponseException) {
                result = com.norriria.watts.common.Result.Error(
                    tryParseErrorBody<HomegridBindingErrorResponse>(exception.body)?.errorType?.exception
                        ?: HomegridUnexpectedApiErrorException(exception)
                )
            }
        }
        if (result is com.norriria.watts.common.Result.Error) {
            val exception = result.exception
            if (exception !is RequestCancelledException) {
                // A HomegridSetupBadPinException is logged as a warning rather than an error;
                // cancellations are not logged at all.
                if (exception is HomegridSetupBadPinException) {
                    logger.w(logTag, exception.message ?: exception.stackTrace.toString())
                } else {
                    logger.e(logTag, exception)
                }
            }
        }
        return result
    }

    @Suppress("SwallowedException")
    override suspend fun checkConnectivity(serialNumber : String) : com.norriria.watts.common.Result<Unit> {
        // Shares callConnectivityCheck with the locationId/deviceId overload, so both map and log
        // errors identically.
        return callConnectivityCheck {
            homegridService.checkConnectivity(serialNumber)
        }
    }

    @Suppress("SwallowedException")
    override suspend fun getNetworkConfiguration(locationId : String, deviceId: String) : Result<NetworkConfiguration> {
        // Error bodies are never parsed here: every failure other than cancellation, including
        // error responses and a null body, becomes HomegridSettingsDeviceOfflineException.
        return runCatching {
            safeApiCallResult {
                homegridService.getNetworkConfiguration(locationId, deviceId)
            }.getOrThrow()
        }.mapCatching { response ->
            response?.toDomainModel()
                ?: throw InvalidApiDataException("Null HomegridNetworkConfigurationResponse is not accepted here.")
        }.recoverCatching { throwable ->
            if (throwable !is RequestCancelledException) {
                throw HomegridSettingsDeviceOfflineException(throwable)
            }
            // Cancellation is rethrown unchanged, so callers can still tell it apart from the
            // offline case.
            throw throwable
        }.onFailure { throwable ->
            logger.e(logTag, throwable)
        }
    }

    override suspend fun initiateBinding(
        serialNumber: String
    ): com.norriria.watts.common.Result<HomegridAuthenticated> {
        // Unlike approveBinding, this needs the response body, so the Success branch converts it
        // and catches conversion failures.
        val apiResult = safeApiCall {
            homegridService.initiateBinding(serialNumber)
        }
        var result: com.norriria.watts.common.Result<HomegridAuthenticated> =
            if (apiResult is com.norriria.watts.common.Result.Success) {
                try {
                    val data = apiResult.data
                        ?: throw InvalidApiDataException("Null response is not supported for initiateBinding")
                    com.norriria.watts.common.Result.Success(data.toDomainModel())
                } catch (e: Exception) {
                    com.norriria.watts.common.Result.Error(e)
                }
            } else {
                // Only Error values reach this branch; the unchecked cast keeps the same object.
                @Suppress("UNCHECKED_CAST")
                apiResult as com.norriria.watts.common.Result<HomegridAuthenticated>
            }
        if (result is com.norriria.watts.common.Result.Error) {
            val exception = result.exception
            if (exception is ErrorResponseException) {
                result = com.norriria.watts.common.Result.Error(
                    tryParseErrorBody<HomegridBindingErrorResponse>(exception.body)?.errorType?.exception
                        ?: HomegridUnexpectedApiErrorException(exception)
                )
            }
        }
        // Cancellations are skipped; every other failure, including the binding exceptions parsed
        // above, is logged as an error.
        if (result is com.norriria.watts.common.Result.Error) {
            val exception = result.exception
            if (exception !is RequestCancelledException) {
                logger.e(logTag, exception)
            }
        }
        return result
    }

    override suspend fun autoDiscoverInverterSettings(
        locationId : String,
        deviceId : String
    ) : Result<InverterSettings> {
        // Shares callAutoDiscoverInverterSettings with the serialNumber overload, so both map
        // errors identically.
        return callAutoDiscoverInverterSettings {
            homegridService.autoDiscoverInverterSettings(locationId, deviceId)
        }
    }

    @Suppress("SwallowedException")
    override suspend fun autoDiscoverInverterSettings(serialNumber : String) : Result<InverterSettings> {
        return callAutoDiscoverInverterSettings {
            homegridService.autoDiscoverInverterSettings(serialNumber)
        }
    }

    @Suppress("SwallowedException")
    private suspend fun callAutoDiscoverInverterSettings(
        function : suspend () -> Response<HomegridInverterAutoDiscoveryResponse>
    ) : Result<InverterSettings> {
        // Error bodies are parsed as HomegridInverterSettingsErrorResponse, the same class
        // getInverterSettings uses; as in getSystemSettings, recovery runs before mapping, so the
        // null-body exception is wrapped by hand.
        return safeApiCallResult {
            function()
        }.recoverCatching { throwable ->
            throw (throwable as? ErrorResponseException)
                ?.let { tryParseErrorBody<HomegridInverterSettingsErrorResponse>(it.body) }
                ?.errorType?.exception
                ?: HomegridUnexpectedApiErrorException(throwable)
        }.mapCatching { nullableData ->
            nullableData?.toDomainModel()
                ?: throw HomegridUnexpectedApiErrorException(InvalidApiDataException("Null InverterSettings is not accepted here."))
        }.onFailure { throwable ->
            logger.e(logTag, throwable)
        }
    }

    override suspend fun saveSystemSettings(
        serialNumber: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): Result<Unit> {
        // The two overloads differ only in how the device is addressed; both send the same
        // SystemSettingsRemote body.
        return callSaveSystemSettings {
            homegridService.saveSystemSettings(
                serialNumber,
                SystemSettingsRemote(fuseRating, pvPlantSize)
            )
        }
    }

    override suspend fun saveSystemSettings(
        locationId: String,
        deviceId: String,
        fuseRating: Int,
        pvPlantSize: Double
    ): Result<Unit> {
        return callSaveSystemSettings {
            homegridService.saveSystemSettings(
                locationId,
                deviceId,
                SystemSettingsRemote(fuseRating, pvPlantSize)
            )
        }
    }

    override suspend fun saveManuallyEnteredInverterSettings(
        serialNumber: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): Result<Unit> {
        // The values are sent without checks here; any rejection comes back from the server and is
        // parsed by callSaveManuallyEnteredInverterSettings.
        return callSaveManuallyEnteredInverterSettings {
            homegridService.saveInverterSettings(
                serialNumber,
                HomegridInverterSettingsRequest(inverterType, ipAddress, port)
            )
        }
    }

    override suspend fun saveManuallyEnteredInverterSettings(
        locationId: String,
        deviceId: String,
        inverterType: String,
        ipAddress: String,
        port: Int
    ): Result<Unit> {
        return callSaveManuallyEnteredInverterSettings {
            homegridService.saveInverterSettings(
                locationId,
                deviceId,
                HomegridInverterSettingsRequest(inverterType, ipAddress, port)
            )
        }
    }

    @Suppress("SwallowedException")
    override suspend fun saveAutoDiscoveredInverterSettings(serialNumber: String): Result<Unit> {
        return callSaveAutoDiscoveredInverterSettings {
            // Sends INVERTER_TYPE_AUTO_DISCOVERED with null address and port, rather than a type
            // and address the user typed in.
            homegridService.saveInverterSettings(serialNumber, HomegridInverterSettingsRequest(INVERTER_TYPE_AUTO_DISCOVERED, null, null))
        }
    }

    @Suppress("SwallowedException")
    override suspend fun saveAutoDiscoveredInverterSettings(locationId: String, deviceId: String): Result<Unit> {
        return callSaveAutoDiscoveredInverterSettings {
            homegridService.saveInverterSettings(locationId, deviceId, HomegridInverterSettingsRequest(INVERTER_TYPE_AUTO_DISCOVERED, null, null))
        }
    }

    /**
     * Error bodies are parsed with HomegridSystemSettingsErrorResponse, the same class
     * getSystemSettings uses; a null body is success because map { } drops it.
     */
    @Suppress("SwallowedException")
    private suspend fun callSaveSystemSettings(
        apiCall : suspend () -> Response<Unit>
    ) : Result<Unit> {
        return runCatching {
            safeApiCallResult {
                apiCall.invoke()
            }.getOrThrow()
        }.map { }
            .recoverCatching { throwable ->
                throw (throwable as? ErrorResponseException)
                    ?.let { tryParseErrorBody<HomegridSystemSettingsErrorResponse>(it.body) }
                    ?.errorType?.exception
                    ?: HomegridUnexpectedApiErrorException(throwable)
            }.onFailure { throwable ->
                logger.e(logTag, throwable)
            }
    }

    /**
     * Has the same body as callSaveManuallyEnteredInverterSettings; both parse errors with
     * HomegridInverterSettingsErrorResponse.
     */
    @Suppress("SwallowedException")
    private suspend fun callSaveAutoDiscoveredInverterSettings(
        apiCall : suspend () -> Response<Unit>
    ) : Result<Unit> {
        return runCatching {
            safeApiCallResult {
                apiCall()
            }.getOrThrow()
        }.map { }
            .recoverCatching { throwable ->
                throw (throwable as? ErrorResponseException)
                    ?.let { tryParseErrorBody<HomegridInverterSettingsErrorResponse>(it.body) }
                    ?.errorType?.exception
                    ?: HomegridUnexpectedApiErrorException(throwable)
            }.onFailure { throwable ->
                logger.e(logTag, throwable)
            }
    }

    @Suppress("SwallowedException")
    private suspend fun callSaveManuallyEnteredInverterSettings(
        apiCall : suspend () -> Response<Unit>
    ) : Result<Unit> {
        return runCatching {
            safeApiCallResult {
                apiCall.invoke()
            }.getOrThrow()
        }.map { }
            .recoverCatching { throwable ->
                throw (throwable as? ErrorResponseException)
                    ?.let { tryParseErrorBody<HomegridInverterSettingsErrorResponse>(it.body) }
                    ?.errorType?.exception
                    ?: HomegridUnexpectedApiErrorException(throwable)
            }.onFailure { throwable ->
                logger.e(logTag, throwable)
            }
    }

    @Suppress("SwallowedException")
    override suspend fun checkConnectivity(locationId : String, deviceId : String) : com.norriria.watts.common.Result<Unit> {
        return callConnectivityCheck {
            homegridService.checkConnectivity(locationId, deviceId)
        }
    }

    /**
     * The serial number is wrapped in SerialNumber for the request; error bodies are parsed as
     * HomegridCreateSubscriptionErrorResponse.
     */
    override suspend fun createSubscription(serialNumber : String, locationId : String) : Result<Unit> {
        return runCatching {
            safeApiCallResult {
                homegridService.createSubscription(HomegridCreateSubscriptionRequest(SerialNumber(serialNumber), locationId))
            }.getOrThrow()
        }.map { }
            .recoverCatching { throwable ->
                throw (throwable as? ErrorResponseException)
                    ?.let { tryParseErrorBody<HomegridCreateSubscriptionErrorResponse>(it.body) }
                    ?.errorType?.exception
                    ?: HomegridUnexpectedApiErrorException(throwable)
            }.onFailure { throwable ->
                logger.e(logTag, throwable)
            }
    }

    @Suppress("SwallowedException")
    private suspend fun callConnectivityCheck(
        apiCall : suspend () -> Response<Unit>
    ) : com.norriria.watts.common.Result<Unit> {
        // Follows the same two passes as approveBinding, but parses
        // HomegridConnectivityErrorResponse.
        var result = safeApiCall {
            apiCall()
        }.toUnitResult()
        if (result is com.norriria.watts.common.Result.Error) {
            val exception = result.exception
            if (exception is ErrorResponseException) {
                result = com.norriria.watts.common.Result.Error(
                    tryParseErrorBody<HomegridConnectivityErrorResponse>(exception.body)?.errorType?.exception
                        ?: HomegridUnexpectedApiErrorException(exception)
                )
            }
        }
        if (result is com.norriria.watts.common.Result.Error) {
            val exception = result.exception
            if (exception !is RequestCancelledException) {
                // HomegridSetupSerialNoNotFoundException and
                // HomegridSetupNoConnectionToDeviceException are logged as warnings; every other
                // failure except cancellation is logged as an error.
                if (exception !is HomegridSetupSerialNoNotFoundException && exception !is HomegridSetupNoConnectionToDeviceException) {
                    logger.e(logTag, exception)
                } else {
                    logger.w(logTag, exception.message ?: exception.stackTrace.toString())
                }
            }
        }
        return result
    }

    override fun getBatteryTestResults(locationId: String, deviceId: String): Flow<BatteryTest> {
        // Both overloads build the same polling flow and differ only in the request they repeat.
        return batteryTestResultsFlow {
            homegridService.getBatteryTestResults(locationId, deviceId)
        }
    }

    override fun getBatteryTestResults(serialNumber: String): Flow<BatteryTest> {
        return batteryTestResultsFlow {
            homegridService.getBatteryTestResults(serialNumber)
        }
    }

    /**
     * Polls the results every DEFAULT_TIMEOUT while collected; a failed request ends the flow. Its
     * exceptions reach the collector unlogged and are not wrapped in a Result.
     */
    private fun batteryTestResultsFlow(apiCall: suspend () -> Response<HomegridBatteryTestResponse>): Flow<BatteryTest> = flow {
        // The loop ends only when a request fails, the body is null or the collector cancels;
        // delay is where cancellation is noticed between requests.
        while (true) {
            emit(
                safeApiCallResult { apiCall() }.getOrThrow()?.toDomainModel(logger)
                    ?: throw InvalidApiDataException("Null HomegridBatteryTestResponse is not accepted here.")
            )
            // The first result is emitted before any wait, so a collector gets data right away.
            delay(DEFAULT_TIMEOUT)
        }
    }

    @Suppress("SwallowedException")
    override fun getHomegridControlPlan(deviceId: String, locationId: String): Flow<Map<Instant, ControlPlanState>> = flow {
        emit(
            safeApiCallResult { homegridService.getControlSummary(locationId, deviceId) }.getOrThrow()?.toControlPlanMap()
                ?: throw InvalidApiDataException("Null HomegridControlSummaryResponse is not accepted here.")
        )
    }

    override fun getEnergyPlan(locationId: String, deviceId: String): Flow<HomegridEnergyPlan> = flow {
        // The fetcher gets this data source and the flow's collector; what is emitted and when is
        // decided by its fetch.
        EnergyPlanFetcher(this@HomegridRemoteDataSourceImpl, locationId, deviceId).fetch(this)
    }

    override fun getEnergyHistory(
        locationId: String,
        deviceId: String,
        startDateTime: Instant,
        endDateTime: Instant
    ): Flow<List<HomegridEnergyHistory>> = flow {
        // The unchecked cast lets fetch take a collector of List<Any?>; generics are erased, so
        // nothing checks element types at the cast.
        @Suppress("UNCHECKED_CAST")
        EnergyHistoryFetcher(this@HomegridRemoteDataSourceImpl, locationId, deviceId, startDateTime, endDateTime).fetch(this as FlowCollector<List<Any?>>)
    }

    override fun getNegativePriceManagement(
        locationId: String,
        deviceId: String
    ): Flow<HomegridNegativePriceManagement> {
        // Emits one value per collection; a null body fails with InvalidApiDataException.
        return flow {
            emit(
                safeApiCallResult { homegridService.getNegativePriceManagement(locationId, deviceId) }.getOrThrow()?.toDomainModel()
                    ?: throw InvalidApiDataException("Null HomegridGetNegativePriceManagementResponse is not accepted here.")
            )
        }.catch { exception ->
            logger.e(logTag, exception)
            // catch sees only upstream failures; rethrowing after logging keeps the failure
            // visible downstream instead of ending the flow quietly.
            throw exception
        }
    }

    override fun setNegativePriceManagement(
        locationId: String,
        deviceId: String,
        disabled: Boolean
    ): Flow<Unit> {
        return flow {
            // Sends the disable flag with a null second field; the response must have a body,
            // since a null body fails with InvalidApiDataException.
            emit(
                safeApiCallResult { homegridService.setNegativePriceManagement(locationId, deviceId, HomegridGetNegativePriceManagementRequest(disabled, null)) }.getOrThrow()
                    ?: throw InvalidApiDataException("Null response is not supported")
            )
        }.catch { exception ->
            logger.e(logTag, exception)
            // Logs and rethrows, as getNegativePriceManagement does.
            throw exception
        }
    }

    override fun startBatteryTest(
        locationId: String,
        deviceId: String
    ): Flow<Unit> {
        return startBatteryTestFlow {
            homegridService.startBatteryTest(locationId, deviceId)
        }
    }

    override fun startBatteryTest(serialNumber: String): Flow<Unit> {
        return startBatteryTestFlow {
            homegridService.startBatteryTest(serialNumber)
        }
    }

    /**
     * Unlike setNegativePriceManagement, a null body is accepted; Unit is emitted once, and only
     * after the request succeeds.
     */
    private fun startBatteryTestFlow(apiCall: suspend () -> Response<Unit>): Flow<Unit> = flow {
        // getOrThrow sends any request failure to the collector unlogged, before anything is
        // emitted.
        safeApiCallResult { apiCall() }.getOrThrow()
        emit(Unit)
    }

    @Suppress("SwallowedException")
    override suspend fun startLiveMode(
        deviceId: String,
        locationId: String
    ): com.norriria.watts.common.Result<Unit> {
        // Error bodies are not parsed here, so an error response reaches the caller as
        // ErrorResponseException.
        val result = safeApiCall {
            homegridService.startLiveMode(HomeGridLiveModeRequest(deviceId, locationId))
        }.toUnitResult()
        if (result is com.norriria.watts.common.Result.Error) {
            val exception = result.exception
            if (exception !is RequestCancelledException) {
                logger.e(logTag, exception)
            }
        }
        return result
    }

    @Suppress("SwallowedException")
    override suspend fun stopLiveMode(
        deviceId: String,
        locationId: String
    ): com.norriria.watts.common.Result<Unit> {
        // Same handling as startLiveMode: cancellations unlogged, other failures logged and
        // returned without parsing.
        val result = safeApiCall {
            homegridService.stopLiveMode(HomeGridLiveModeRequest(deviceId, locationId))
        }.toUnitResult()
        if (result is com.norriria.watts.common.Result.Error) {
            val exception = result.exception
            if (exception !is RequestCancelledException) {
                logger.e(logTag, exception)
            }
        }
        return result
    }

    companion object {
        /**
         * Every logger call in this class uses this tag.
         */
        private const val logTag = "HomegridRemoteDataSource"
    }
}
