/*
 * Implements the feature's data source against a remote notification trigger API, for both device
 * and location triggers. Writes convert a domain trigger with
 * NotificationTriggerRemoteModel.fromDomainModel, adding the user id from SecureStorage where the
 * request sends the model, and call NotificationTriggerService. Reads turn remote models back into
 * domain triggers through the injected builder map, keyed by rule type, and drop items that fail
 * to build. Two private wrappers turn thrown exceptions and unsuccessful HTTP responses into
 * errors: safeApiCall for the project Result type and apiCallCatching for kotlin.Result.
 * Flow-returning methods log and rethrow those errors, while Result-returning ones log them and
 * hand them back as values.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.dralavan.data.remote.NotificationTriggerService
import com.norriria.watts.velvonex.feature.dralavan.data.source.DralaVanDataSource
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model.toDomainModel
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import retrofit2.Response

/**
 * notificationBuilders maps each remote rule type to its builder. The listing methods cast the
 * found builder to the device or location interface, so a builder registered under the wrong kind
 * is treated like a missing one.
 */
class NotificationsRemoteDataSource(
    internal val notificationTriggerService: NotificationTriggerService,
    internal val secureStorage: SecureStorage,
    private val notificationBuilders: Map<NotificationTriggerTypeRemote, BaseNotificationBuilder>,
    private val logger: Logger
) : DralaVanDataSource {

    /* Device Notifications */
    override suspend fun checkIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Boolean> {
        return Result.Success(false)
    }

    override fun observeIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Boolean> {
        return flowOf(false)
    }

    override suspend fun create(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit): Result<Unit> {
        // The user id is resolved before any request. Null user details or a null userId throw
        // AuthorizationException, which, like any exception from getUserDetails, becomes
        // Result.Error.
        val userIdResult: Result<String> = try {
            val userId = secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
            Result.Success(userId)
        } catch (e: Exception) {
            Result.Error(e)
        }

        val result = if (userIdResult is Result.Success) {
            // fromDomainModel runs inside safeApiCall, so an exception it throws is reported as
            // NoNetworkException rather than escaping this method.
            safeApiCall {
                val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                    deviceNotificationRule = deviceNotificationTrigger,
                    unit = unit,
                    userId = userIdResult.data
                )
                notificationTriggerService.postNotificationTrigger(remoteModel)
            }
        } else {
            // A failed user-id result becomes the method's error as is. mapSuccess below only
            // rewrites a success, reducing the response body to Unit.
            userIdResult
        }.mapSuccess { Unit }

        // Errors are logged here and still returned, so the caller decides how to react.
        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }

        return result
    }

    override suspend fun createLocal(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit> {
        TODO("Not yet implemented")
    }

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit> {
        // No user id is read: the delete request takes only the rule type derived by
        // fromDomainModel and the device id, so the userId given to the model is never sent.
        val result = safeApiCall {
            val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                deviceNotificationRule = deviceNotificationTrigger,
                unit = null,
                userId = "user-id-not-important"
            )
            notificationTriggerService.deleteDeviceNotificationTrigger(remoteModel.ruleType, deviceNotificationTrigger.device.id)
        }.mapSuccess { Unit }

        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }

        return result
    }

    override suspend fun updateLocal(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        newState: Boolean?
    ): Result<Unit> {
        TODO("Not yet implemented")
    }

    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Flow<Unit> {
        // The flow is cold: the user lookup and the request run only when it is collected, and run
        // again on each collection.
        return flow<Unit> {
            val userId = secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
            val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                deviceNotificationRule = deviceNotificationTrigger,
                unit = unit,
                userId = userId
            )
            // getOrThrow turns a failed call into an exception inside the flow so the catch below
            // sees it; on success exactly one Unit is emitted.
            apiCallCatching { notificationTriggerService.updateNotificationTrigger(notificationTrigger = remoteModel) }.getOrThrow()
            emit(Unit)
        }.catch {
            logger.e(TAG, it)
            throw it
        }
    }

    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit, newState: Boolean?): Result<Unit> {
        val userIdResult: Result<String> = try {
            val userId = secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
            Result.Success(userId)
        } catch (e: Exception) {
            Result.Error(e)
        }

        val result = if (userIdResult is Result.Success) {
            // Unlike create, the model is built outside safeApiCall, so an exception from
            // fromDomainModel propagates to the caller instead of becoming Result.Error.
            val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                deviceNotificationRule = deviceNotificationTrigger,
                unit = unit,
                userId = userIdResult.data
            )

            var modelToSendToServer = remoteModel

            // When newState is given it replaces only isActive; null sends the model as
            // fromDomainModel built it. For example, newState = false sends isActive = false
            // whatever the model held.
            if(newState != null) {
                modelToSendToServer = modelToSendToServer.copy(isActive = newState)
            }

            safeApiCall {
                notificationTriggerService.updateNotificationTrigger(notificationTrigger = modelToSendToServer)
            }
        } else {
            userIdResult
        }.mapSuccess { Unit }

        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }
        return result
    }

    override suspend fun get(deviceNotificationTrigger: DeviceNotificationTrigger): Result<DeviceNotificationTrigger> {
        throw Exception("Currently getting single notification form remote not supported")
    }

    override suspend fun getDralaVanForDevice(device: String): Result<List<DeviceNotificationTrigger>> {
        // A successful response with a null body becomes an empty list, so the mapping below never
        // sees null.
        val remoteResult = safeApiCall {
            notificationTriggerService.getDralaVanForDevice(device)
        }.mapSuccess { it ?: emptyList() }

        // The outer try turns anything thrown outside the per-item handling into Result.Error.
        val result = try {
            // Each entry is built on its own: a missing builder, a location builder or a throwing
            // build is logged and the entry dropped, so one bad entry never fails the list. For
            // example, three entries, one PowerOutage and one lacking isActive, yield a list of
            // one trigger.
            remoteResult.mapSuccess { remoteModels ->
                remoteModels
                    .filter { it.ruleType != NotificationTriggerTypeRemote.PowerOutage } // power outage triggers are skipped
                    .mapNotNull { remoteModel ->
                        try {
                            // The safe cast makes a builder of the wrong kind look absent;
                            // requireNotNull then throws IllegalArgumentException, which the catch
                            // just below handles.
                            val builder = requireNotNull(notificationBuilders[remoteModel.ruleType] as? DeviceNotificationBuilder) {"Could not find notification builder for [${remoteModel.ruleType.name}]"}
                            builder.build(remoteModel)
                        } catch (e: Exception) {
                            // Per-item failures are logged without TAG and never reach the
                            // returned result.
                            logger.e(e)
                            null
                        }
                    }
            }
        } catch (e: Exception) {
            Result.Error(e)
        }

        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }

        return result
    }

    override fun observeNotificationTrigger(
        deviceNotificationTrigger: DeviceNotificationTrigger
    ): Flow<DeviceNotificationTrigger> {
        return flow {}
    }

    override fun observeNotificationTrigger(
        deviceId: String,
        triggerType: DeviceNotificationTriggerType
    ): Flow<DeviceNotificationTrigger> {
        return flow { }
    }

    override fun remove(trigger: DeviceNotificationTrigger): Flow<Unit> {
        return flow<Unit> {
            val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                deviceNotificationRule = trigger,
                unit = null,
                userId = "user-id-not-important"
            )
            // A failed delete is raised by getOrThrow, logged by catch and passed on to the
            // collector; success emits a single Unit.
            apiCallCatching { notificationTriggerService.deleteDeviceNotificationTrigger(remoteModel.ruleType, trigger.device.id) }.getOrThrow()
            emit(Unit)
        }.catch {
            logger.e(TAG, it)
            throw it
        }
    }
    /* Device Notifications */

    /* Location Notifications */
    override suspend fun getDralaVanForLocation(
        locationId: String
    ): kotlin.Result<List<LocationNotificationTrigger>> {
        // Same per-item handling as getDralaVanForDevice, but through kotlin.Result and without
        // filtering out PowerOutage entries. An entry whose builder is a device builder fails the
        // cast and is dropped.
        return apiCallCatching {
            notificationTriggerService.getDralaVanForLocation(locationId)
        }.map { it ?: emptyList() }
            .mapCatching { remoteModels ->
                remoteModels.mapNotNull { remoteModel ->
                    try {
                        val builder = requireNotNull(notificationBuilders[remoteModel.ruleType] as? LocationNotificationBuilder) {"Could not find notification builder for [${remoteModel.ruleType.name}]"}
                        builder.build(remoteModel)
                    } catch (e: Exception) {
                        logger.e(e)
                        null
                    }
                }
            }.onFailure { logger.e(TAG, it) }
    }

    override suspend fun get(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<LocationNotificationTrigger> {
        throw Exception("Currently getting single notification form remote not supported")
    }

    override suspend fun checkIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Boolean> {
        return kotlin.Result.success(false)
    }

    override fun observeIfNotificationTriggerExists(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<Boolean> {
        return flowOf(false)
    }

    override suspend fun create(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Unit> {
        // runCatching turns a missing user id into a failure, and mapCatching then skips the
        // request. Otherwise getOrThrow lifts an API failure into the same outer result, so one
        // onFailure logs both cases.
        return runCatching {
            secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
        }.mapCatching { userId ->
            apiCallCatching {
                // The model is built inside apiCallCatching, so an exception from fromDomainModel
                // becomes a NoNetworkException failure.
                val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                    locationNotificationRule = locationNotificationTrigger,
                    userId = userId
                )
                notificationTriggerService.postNotificationTrigger(remoteModel)
            }.map { Unit }.getOrThrow()
        }.onFailure { logger.e(TAG, it) }
    }

    @Deprecated("Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(
        locationNotificationTrigger: LocationNotificationTrigger
    ): kotlin.Result<Unit> {
        // No user id is needed: the request uses the rule type from the remote model and the
        // location id, and the response body is mapped to Unit.
        return apiCallCatching {
            val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                locationNotificationRule = locationNotificationTrigger,
                userId = "user-id-not-important"
            )

            notificationTriggerService.deleteLocationNotificationTrigger(
                triggerType = remoteModel.ruleType,
                locationId = locationNotificationTrigger.location.id
            )

        }.map { Unit }.onFailure { logger.e(TAG, it) }
    }

    @Deprecated("Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(locationNotificationTrigger: LocationNotificationTrigger, newState: Boolean?): kotlin.Result<Unit> {
        return runCatching {
            secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
        }.mapCatching { userId ->
            val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                locationNotificationRule = locationNotificationTrigger,
                userId = userId
            )

            // newState null keeps the model as built; otherwise only isActive is replaced. For
            // example, newState = true sends isActive = true whatever the model held.
            val modelToSendToServer = if(newState != null) remoteModel.copy(isActive = newState) else remoteModel

            apiCallCatching {
                notificationTriggerService.updateNotificationTrigger(modelToSendToServer)
            }.map { Unit }.getOrThrow()
        }.onFailure { logger.e(TAG, it) }
    }

    override fun observeNotificationTrigger(
        locationNotificationTrigger: LocationNotificationTrigger
    ): Flow<LocationNotificationTrigger> {
        return flow { }
    }

    override fun observeNotificationTrigger(
        locationId: String,
        triggerType: LocationNotificationTriggerType
    ): Flow<LocationNotificationTrigger> {
        return flow { }
    }

    override fun remove(
        trigger: LocationNotificationTrigger
    ): Flow<Unit> {
        // Cold flow with the same shape as the device remove, but keyed by rule type and location
        // id instead of device id.
        return flow<Unit> {
            val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                locationNotificationRule = trigger,
                userId = "user-id-not-important"
            )
            apiCallCatching {
                notificationTriggerService.deleteLocationNotificationTrigger(
                    triggerType = remoteModel.ruleType,
                    locationId = trigger.location.id
                )
            }.getOrThrow()
            emit(Unit)
        }.catch {
            logger.e(TAG, it)
            throw it
        }
    }

    override fun observeDralaVan(
        triggerType: DeviceNotificationTriggerType
    ): Flow<List<DeviceNotificationTrigger>> {
        return flow { }
    }

    override fun observeDralaVan(
        triggerType: LocationNotificationTriggerType
    ): Flow<List<LocationNotificationTrigger>> {
        return flow { }
    }

    override fun observeDralaVan(): Flow<List<BaseNotificationTrigger>> {
        return flow { }
    }

    override fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan> {
        return flow<AvailableToCreateDralaVan> {
            // The response body is emitted as its domain model. Any failure, an empty body
            // included, is logged and the flow completes empty.
            emit(notificationTriggerService.getAvailableToCreateDralaVan().body()!!.toDomainModel())
        }.catch {
            // Unlike the update and remove flows, the error is not rethrown here, so collectors
            // just see the flow complete.
            logger.e(TAG, it)
        }
    }

    override suspend fun update(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit> {
        return flow<Unit> {
            // A missing user id throws inside the flow; catch logs it and passes it on.
            val userId = secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
            val remoteModel = NotificationTriggerRemoteModel.fromDomainModel(
                locationNotificationRule = locationNotificationTrigger,
                userId = userId
            )
            // getOrThrow raises a failed request inside the flow, so the catch below logs it and
            // passes it on as well.
            apiCallCatching { notificationTriggerService.updateNotificationTrigger(remoteModel) }.getOrThrow()
            emit(Unit)
        }.catch {
            logger.e(TAG, it)
            throw it
        }
    }
    /* Location Notifications */

    // Runs a request and maps call failures and unsuccessful responses to Result.Error.
    private inline fun <T> safeApiCall(call: () -> Response<T>): Result<T?> {
        // Any exception from call becomes an error value. Cancellation is reported as
        // RequestCancelledException, and every other exception as NoNetworkException.
        val response = try {
            call()
        } catch (e: Exception) {
            // On the JVM a coroutine cancellation is a java.util.concurrent.CancellationException,
            // so a cancelled request lands here and is returned as a value rather than rethrown.
            return if (e is CancellationException) {
                Result.Error(RequestCancelledException(e))
            } else {
                Result.Error(NoNetworkException(e))
            }
        }
        // Retrofit counts only 2xx codes as successful. Without an error body only the code is
        // kept; otherwise the code, message and error body text are kept. For example, a 404 with
        // a JSON body becomes ErrorResponseException(404, message, that JSON).
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()
                ?: return Result.Error(UnknownErrorResponseException(response.code()))
            return Result.Error(ErrorResponseException(response.code(), response.message(), errorBody.string()))
        }
        // A 2xx response may still have a null body, which is why the result type is T?.
        return Result.Success(response.body())
    }

    // Same as safeApiCall, but reports through kotlin.Result.
    private inline fun <T> apiCallCatching(call: () -> Response<T>): kotlin.Result<T?> {
        val response = try {
            call()
        } catch (e: Exception) {
            return if (e is CancellationException) {
                kotlin.Result.failure(RequestCancelledException(e))
            } else {
                kotlin.Result.failure(NoNetworkException(e))
            }
        }
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()
                ?: return kotlin.Result.failure(UnknownErrorResponseException(response.code()))
            return kotlin.Result.failure(ErrorResponseException(response.code(), response.message(), errorBody.string()))
        }
        // The possibly null body is kept as is; callers map it to Unit or to an empty list.
        return kotlin.Result.success(response.body())
    }

    // Transforms the data of a successful result; any other result is passed through unchanged.
    @Suppress("UNCHECKED_CAST")
    private inline fun <T, R> Result<T>.mapSuccess(transform: (T) -> R): Result<R> =
        if (this is Result.Success) Result.Success(transform(data)) else this as Result<R>

    /**
     * TAG prefixes the log entries written for failed requests and failed flows.
     */
    companion object {
        private const val TAG = "NotificationsRemoteDataSource"
    }
}
