/*
 * Sends notification triggers to the backend and reads them back through
 * NotificationTriggerService, using the app's own Result type for device triggers and
 * kotlin.Result for location triggers. Writing calls first read the user id from SecureStorage,
 * map the domain trigger with NotificationTriggerRemoteModel.fromDomainModel and send it. Reading
 * calls fetch remote models and turn each one into a domain trigger with the builder registered
 * for its rule type. The private safeApiCall and safeKotlinApiCall helpers turn thrown exceptions
 * and non-2xx responses into error values, while the Flow-returning update methods log such errors
 * and rethrow them to the collector.
 */
package com.norriria.watts.feature.notification.data.source.remote

import com.norriria.watts.common.Result
import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.notification.data.remote.NotificationTriggerService
import com.norriria.watts.feature.notification.data.source.DralaVanDataSource
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerRemoteModel
import com.norriria.watts.feature.notification.data.source.remote.model.NotificationTriggerTypeRemote
import com.norriria.watts.feature.notification.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * notificationBuilders is keyed by remote rule type. An entry is used by getDralaVanForDevice only
 * if it is a DeviceNotificationBuilder, and by getDralaVanForLocation only if it is a
 * LocationNotificationBuilder; entries of the other kind are skipped there.
 */
class NotificationsRemoteDataSource(
    private val notificationTriggerService: NotificationTriggerService,
    private val secureStorage: SecureStorage,
    private val notificationBuilders: Map<NotificationTriggerTypeRemote, BaseNotificationBuilder>,
    private val logger: Logger,
) : DralaVanDataSource {

    override suspend fun checkIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Boolean> = Result.Success(false)

    override suspend fun checkIfNotificationTriggerExists(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Boolean> = kotlin.Result.success(false)

    /**
     * Creates a device trigger on the server. Null user details or a null userId become
     * AuthorizationException, and that or any exception from getUserDetails is logged and returned
     * as Result.Error before any request is made.
     */
    override suspend fun create(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit): Result<Unit> {
        val userId = try {
            secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
        } catch (e: Exception) {
            logger.e("NotificationsRemoteDataSource", e)
            return Result.Error(e)
        }

        // Mapping runs inside the safe call, so an exception thrown by fromDomainModel is caught
        // there as well and reported as NoNetworkException.
        val apiResult = safeApiCall {
            val trigger = NotificationTriggerRemoteModel.fromDomainModel(
                deviceNotificationRule = deviceNotificationTrigger, unit = unit, userId = userId
            )
            notificationTriggerService.postNotificationTrigger(trigger)
        }

        // The response body is dropped; a Result.Error from safeApiCall is passed on unchanged,
        // and everything else becomes Success(Unit).
        val result: Result<Unit> = if (apiResult is Result.Error) apiResult else Result.Success(Unit)
        // Request errors are logged here, once; the early return above has already logged the user
        // lookup failure.
        if (result is Result.Error) {
            logger.e("NotificationsRemoteDataSource", result.exception)
        }
        return result
    }

    /**
     * Follows the same steps as the device variant but with kotlin.Result. runCatching captures
     * the user lookup, and mapCatching runs the request only when a user id was found. getOrThrow
     * turns a failed call into a thrown exception, so mapCatching records it as this result's
     * failure.
     */
    override suspend fun create(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit> {
        return kotlin.runCatching {
            secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
        }.mapCatching { userId ->
            safeKotlinApiCall {
                val trigger = NotificationTriggerRemoteModel.fromDomainModel(
                    locationNotificationRule = locationNotificationTrigger, userId = userId
                )
                notificationTriggerService.postNotificationTrigger(trigger)
            }.map { Unit }.getOrThrow()
        }.onFailure {
            // A single onFailure logs failures from either stage, so each failure is logged once.
            logger.e("NotificationsRemoteDataSource", it)
        }
    }

    override suspend fun createLocal(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit> {
        TODO("Not yet implemented")
    }

    /**
     * Deletes a device trigger by remote rule type and device id. Unlike create, it does not read
     * SecureStorage, and it passes a null unit because the mapped model serves only to derive the
     * rule type.
     */
    @Deprecated(message = "Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(deviceNotificationTrigger: DeviceNotificationTrigger): Result<Unit> {
        val apiResult = safeApiCall {
            val trigger = NotificationTriggerRemoteModel.fromDomainModel(
                deviceNotificationRule = deviceNotificationTrigger, unit = null, userId = "user-id-not-important"
            )
            // Only ruleType is taken from the mapped model, so the userId passed to the mapper
            // is never sent. The request is keyed by rule type and device.
            notificationTriggerService.deleteDeviceNotificationTrigger(trigger.ruleType, deviceNotificationTrigger.device.id)
        }

        // Success carries Unit whatever the server returned in the body; errors keep their
        // original exception.
        val result: Result<Unit> = if (apiResult is Result.Error) apiResult else Result.Success(Unit)
        if (result is Result.Error) {
            logger.e("NotificationsRemoteDataSource", result.exception)
        }
        return result
    }

    /**
     * Deletes a location trigger by remote rule type and location id through safeKotlinApiCall.
     * The response body is replaced with Unit, and any failure is logged before it is returned.
     */
    @Deprecated(message = "Use remove with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun delete(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<Unit> {
        // As in create, fromDomainModel runs inside the safe call, so a mapping exception comes
        // back as a NoNetworkException failure.
        return safeKotlinApiCall {
            val trigger = NotificationTriggerRemoteModel.fromDomainModel(
                locationNotificationRule = locationNotificationTrigger, userId = "user-id-not-important"
            )
            notificationTriggerService.deleteLocationNotificationTrigger(
                trigger.ruleType,
                locationNotificationTrigger.location.id
            )
        }.map { Unit }.onFailure {
            logger.e("NotificationsRemoteDataSource", it)
        }
    }

    override suspend fun get(deviceNotificationTrigger: DeviceNotificationTrigger): Result<DeviceNotificationTrigger> {
        throw Exception("Currently getting single notification form remote not supported")
    }

    override suspend fun get(locationNotificationTrigger: LocationNotificationTrigger): kotlin.Result<LocationNotificationTrigger> {
        throw Exception("Currently getting single notification form remote not supported")
    }

    override fun getAvailableToCreateDralaVan(): Flow<AvailableToCreateDralaVan> = flow<AvailableToCreateDralaVan> {
        throw NotImplementedError()
    }.catch {
        logger.e("NotificationsRemoteDataSource", it)
        throw it
    }

    /**
     * Loads a device's triggers and builds them one by one. A bad record never fails the whole
     * list; only a request failure or an error outside the per-item handling produces
     * Result.Error. Example: records for DailyConsumptionOverrun, PowerOutage and a type with no
     * device builder give a one-item list, with the PowerOutage record removed by the filter and
     * the other record logged and dropped.
     */
    override suspend fun getDralaVanForDevice(device: String): Result<List<DeviceNotificationTrigger>> {
        val apiResult = safeApiCall { notificationTriggerService.getDralaVanForDevice(device) }

        val result: Result<List<DeviceNotificationTrigger>> = if (apiResult is Result.Success) {
            try {
                // A successful response with no body, such as a 204, is treated as having no
                // triggers.
                val remoteModels = apiResult.data ?: emptyList()
                // PowerOutage records are removed before any builder lookup, so they are neither
                // built nor logged.
                val triggers = remoteModels
                    .filterNot { remoteModel -> remoteModel.ruleType == NotificationTriggerTypeRemote.PowerOutage }
                    .mapNotNull { remoteModel ->
                        try {
                            // The as? cast yields null both when no builder is registered for the
                            // type and when the registered builder builds location triggers.
                            // Either way, the IllegalArgumentException below is thrown and then
                            // caught for this item.
                            val notificationBuilder =
                                notificationBuilders[remoteModel.ruleType] as? DeviceNotificationBuilder
                                    ?: throw IllegalArgumentException("Could not find notification builder for [${remoteModel.ruleType.name}]")
                            // Builder failures are caught per item, logged without a tag, and
                            // turned into null so that mapNotNull drops the record. These include
                            // InvalidApiDataException, the IllegalArgumentException for an
                            // unsupported rule type, and a NullPointerException from a missing
                            // deviceId.
                            notificationBuilder.build(remoteModel)
                        } catch (exception: Exception) {
                            logger.e(exception)
                            null
                        }
                    }
                Result.Success(triggers)
            } catch (e: Exception) {
                Result.Error(e)
            }
        } else {
            // safeApiCall returns only Success or Error, so a result that is not Success here is
            // an Error.
            apiResult as Result.Error
        }

        // Logging happens once here, for both a request error and any error caught while building
        // the list.
        if (result is Result.Error) {
            logger.e("NotificationsRemoteDataSource", result.exception)
        }
        return result
    }

    /**
     * Location counterpart using kotlin.Result. A null body becomes an empty list, each record is
     * built by the LocationNotificationBuilder registered for its rule type, and records that fail
     * are logged and dropped. Unlike the device variant, no rule type is filtered out beforehand.
     */
    override suspend fun getDralaVanForLocation(locationId: String): kotlin.Result<List<LocationNotificationTrigger>> {
        return safeKotlinApiCall { notificationTriggerService.getDralaVanForLocation(locationId) }
            .map { it ?: emptyList() }
            .mapCatching { remoteModels ->
                remoteModels.mapNotNull { remoteModel ->
                    try {
                        // A missing entry and a device builder both fail this cast, so the record
                        // is logged and skipped.
                        val notificationBuilder =
                            notificationBuilders[remoteModel.ruleType] as? LocationNotificationBuilder
                                ?: throw IllegalArgumentException("Could not find notification builder for [${remoteModel.ruleType.name}]")
                        notificationBuilder.build(remoteModel)
                    } catch (exception: Exception) {
                        logger.e(exception)
                        null
                    }
                }
            }.onFailure {
                logger.e("NotificationsRemoteDataSource", it)
            }
    }

    override fun observeIfNotificationTriggerExists(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<Boolean> = flowOf(false)

    override fun observeNotificationTrigger(deviceNotificationTrigger: DeviceNotificationTrigger): Flow<DeviceNotificationTrigger> =
        flow {
            throw NotImplementedError()
        }

    override fun observeNotificationTrigger(
        deviceId: String,
        triggerType: DeviceNotificationTriggerType
    ): Flow<DeviceNotificationTrigger> =
        flow {
            throw NotImplementedError()
        }

    override fun observeNotificationTrigger(
        locationId: String,
        triggerType: LocationNotificationTriggerType
    ): Flow<LocationNotificationTrigger> =
        flow {
            throw NotImplementedError()
        }

    override fun observeDralaVan(): Flow<List<BaseNotificationTrigger?>> =
        flow {
            throw NotImplementedError()
        }

    override fun remove(trigger: DeviceNotificationTrigger): Flow<Unit> = flow<Unit> {
        logger.e("NotificationTriggerRepository", NotImplementedError("Not implemented deletion for remote notifications"))
    }.catch {
        logger.e("NotificationsRemoteDataSource", it)
        throw it
    }

    override fun observeIfNotificationTriggerExists(locationNotificationTrigger: LocationNotificationTrigger): Flow<Boolean> = flowOf(false)

    override fun remove(trigger: LocationNotificationTrigger): Flow<Unit> = flow<Unit> {
        logger.e("NotificationTriggerRepository", NotImplementedError("Not implemented deletion for remote notifications"))
    }.catch {
        logger.e("NotificationsRemoteDataSource", it)
        throw it
    }

    override fun observeNotificationTrigger(locationNotificationTrigger: LocationNotificationTrigger): Flow<LocationNotificationTrigger> = flow {
        throw NotImplementedError()
    }

    override fun observeDralaVan(triggerType: DeviceNotificationTriggerType): Flow<List<DeviceNotificationTrigger>> = flow {
        throw NotImplementedError()
    }

    override fun observeDralaVan(triggerType: LocationNotificationTriggerType): Flow<List<LocationNotificationTrigger>> = flow {
        throw NotImplementedError()
    }

    /**
     * Sends the mapped trigger as an update. The user lookup fails the same way as in create.
     * fromDomainModel runs outside any try here, so an exception from the mapper is thrown to the
     * caller instead of being returned as Result.Error.
     */
    @Deprecated(message = "Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(deviceNotificationTrigger: DeviceNotificationTrigger, unit: DeviceUnit, newState: Boolean?): Result<Unit> {
        val userId = try {
            secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
        } catch (e: Exception) {
            logger.e("NotificationsRemoteDataSource", e)
            return Result.Error(e)
        }

        var trigger = NotificationTriggerRemoteModel.fromDomainModel(
            deviceNotificationRule = deviceNotificationTrigger,
            unit = unit,
            userId = userId
        )

        // A given state overrides the enabled flag of the trigger.
        trigger = trigger.run {
            // A null newState leaves isActive as mapped from the domain model.
            newState?.let { this.copy(isActive = it) } ?: this
        }

        // Example: a trigger mapped with isActive true and newState false is sent with isActive
        // false; with newState null it is sent as true.
        val apiResult = safeApiCall { notificationTriggerService.updateNotificationTrigger(trigger) }

        val result: Result<Unit> = if (apiResult is Result.Error) apiResult else Result.Success(Unit)
        if (result is Result.Error) {
            logger.e("NotificationsRemoteDataSource", result.exception)
        }
        return result
    }

    /**
     * Location counterpart. The user lookup, the mapping, the optional isActive override and the
     * request all run inside runCatching and mapCatching, so every failure, mapping included, ends
     * up as a logged failed result.
     */
    @Deprecated(message = "Use update with kotlinx.coroutines.flow.Flow return type instead")
    override suspend fun update(locationNotificationTrigger: LocationNotificationTrigger, newState: Boolean?): kotlin.Result<Unit> {
        return kotlin.runCatching {
            secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
        }.mapCatching { userId ->
            var trigger = NotificationTriggerRemoteModel.fromDomainModel(
                locationNotificationRule = locationNotificationTrigger,
                userId = userId
            )
            // A given state overrides the enabled flag of the trigger.
            newState?.run { trigger = trigger.copy(isActive = this) }
            // getOrThrow rethrows the call's failure so that mapCatching records it; on success
            // the body is discarded.
            safeKotlinApiCall { notificationTriggerService.updateNotificationTrigger(trigger) }.map { Unit }.getOrThrow()
        }.onFailure {
            logger.e("NotificationsRemoteDataSource", it)
        }
    }

    override suspend fun updateLocal(deviceNotificationTrigger: DeviceNotificationTrigger, newState: Boolean?): Result<Unit> {
        TODO("Not yet implemented")
    }

    /**
     * This is a cold flow: the user lookup, the mapping and the request run only when the flow is
     * collected, and each collection sends the request again. It has no isActive override and
     * calls the service directly, so exceptions are not wrapped as NoNetworkException or
     * RequestCancelledException.
     */
    override suspend fun update(
        deviceNotificationTrigger: DeviceNotificationTrigger,
        unit: DeviceUnit
    ): Flow<Unit> = flow {

        val trigger = NotificationTriggerRemoteModel.fromDomainModel(
            deviceNotificationRule = deviceNotificationTrigger,
            unit = unit,
            userId = secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
        )

        val response = notificationTriggerService.updateNotificationTrigger(trigger)

        // A single Unit is emitted only for a 2xx response; otherwise the flow ends with an
        // exception and emits nothing.
        if (response.isSuccessful) {
            emit(Unit)
        } else {
            // The error body text goes into ErrorResponseException, and with no error body,
            // UnknownErrorResponseException carries only the status code. Example: a 400 with a
            // body yields ErrorResponseException(statusCode = 400, the message, the body text).
            response.errorBody()?.run {
                throw ErrorResponseException(
                    statusCode = response.code(),
                    message = response.message(),
                    body = this.string()
                )
            } ?: throw UnknownErrorResponseException(response.code())
        }
    }.catch {
        // Errors from the user lookup, the mapper, the request and the checks above are all logged
        // here, then rethrown so the collector still receives them.
        logger.e("NotificationsRemoteDataSource", it)
        throw it
    }

    /**
     * Location counterpart of the Flow update, with the same collection-time behaviour, logging
     * and error mapping.
     */
    override suspend fun update(locationNotificationTrigger: LocationNotificationTrigger): Flow<Unit> = flow {
        val trigger = NotificationTriggerRemoteModel.fromDomainModel(
            locationNotificationRule = locationNotificationTrigger,
            userId = secureStorage.getUserDetails()?.userId ?: throw AuthorizationException()
        )
        val response = notificationTriggerService.updateNotificationTrigger(trigger)
        // emit returns Unit, so return@flow emit(Unit) emits once and leaves the block before the
        // error handling.
        if (response.isSuccessful) return@flow emit(Unit)
        response.errorBody()?.run {
            throw ErrorResponseException(
                statusCode = response.code(),
                message = response.message(),
                body = this.string()
            )
        } ?: throw UnknownErrorResponseException(response.code())
    }.catch {
        logger.e("NotificationsRemoteDataSource", it)
        throw it
    }

    // Runs the request; thrown exceptions and unsuccessful responses become a Result.Error.
    private inline fun <T> safeApiCall(call: () -> Response<T>): Result<T?> {
        // Because the function is inline, the block runs inside the calling suspend function and
        // may call suspending service methods. kotlinx.coroutines uses
        // java.util.concurrent.CancellationException for cancellation, so a cancelled call is
        // returned as RequestCancelledException rather than rethrown. Every other exception,
        // including mapping errors inside the block, becomes NoNetworkException.
        val response = try {
            call()
        } catch (e: Exception) {
            return if (e is CancellationException) {
                Result.Error(RequestCancelledException(e))
            } else {
                Result.Error(NoNetworkException(e))
            }
        }
        // In Retrofit, isSuccessful means a 2xx status code; anything else counts as an error even
        // when it carries a body.
        if (!response.isSuccessful) {
            // A non-2xx response without an error body gives UnknownErrorResponseException with
            // only the code, for example a 500 with no body.
            val errorBody = response.errorBody()
                ?: return Result.Error(UnknownErrorResponseException(response.code()))
            return Result.Error(
                ErrorResponseException(
                    statusCode = response.code(),
                    message = response.message(),
                    body = errorBody.string()
                )
            )
        }
        // The body may be null on success, such as for a 204, which is why the result is typed T?
        // and callers fall back to emptyList.
        return Result.Success(response.body())
    }

    // Runs the request; thrown exceptions and unsuccessful responses become a failed kotlin.Result.
    private inline fun <T> safeKotlinApiCall(call: () -> Response<T>): kotlin.Result<T?> {
        // Performs the same steps as safeApiCall but returns kotlin.Result, so the location
        // methods can chain map, mapCatching and onFailure on it.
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
            return kotlin.Result.failure(
                ErrorResponseException(
                    statusCode = response.code(),
                    message = response.message(),
                    body = errorBody.string()
                )
            )
        }
        return kotlin.Result.success(response.body())
    }
}
