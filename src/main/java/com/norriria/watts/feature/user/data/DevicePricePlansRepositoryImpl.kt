/*
 * Keeps a device's price plans in step across a remote source, a local store and a
 * device-configurations repository. Reads and observation use only the local store. Each write
 * goes to the remote source first, then records the returned plan or deletion in the local store,
 * then reloads the device's configurations, all chained on one Result. Failed reads and writes are
 * logged under one tag, and the Result is returned unchanged.
 */
package com.norriria.watts.feature.user.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.mapCatching
import com.norriria.watts.common.mapToResultCatching
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.feature.user.data.source.local.DevicePricePlansLocalDataSource
import com.norriria.watts.feature.user.data.source.remote.DevicePricePlansRemoteDataSource
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.time.LocalDate

@Deprecated("use velvonex DeviceConfigurationsRepository")
class DevicePricePlansRepositoryImpl(
    private val remoteDataSource: DevicePricePlansRemoteDataSource,
    private val localDataSource: DevicePricePlansLocalDataSource,
    private val configurationsRepository: DeviceConfigurationsRepository,
    private val logger: Logger
) : DevicePricePlansRepository {

    /**
     * Reads synchronously from the local store only, so no network call happens here; an Error is
     * logged and passed back as is.
     */
    override fun getPricePlans(deviceId: DeviceId): Result<List<DevicePricePlanUser>> {
        val result = localDataSource.getPricePlans(deviceId.id)
        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }
        return result
    }

    /**
     * Emits whatever the local store holds, so a write shows up here once its local step has run.
     */
    override fun observePricePlans(deviceId: DeviceId): Flow<List<DevicePricePlanUser>> {
        return localDataSource.observePricePlans(deviceId.id)
    }

    override suspend fun addPricePlan(
        deviceId: DeviceId,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Result<Unit> {
        // Remote add, local save, configuration reload: the local store gets the plan the server
        // returned, not one built from these arguments.
        val result = remoteDataSource.addDevicePricePlan(
            deviceId,
            name,
            from,
            type,
            price
        ).mapCatching { pricePlan ->
            localDataSource.addPricePlan(pricePlan)
        }.mapCatching {
            syncPricePlansForDevice(deviceId)
        }
        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }
        return result
    }

    override suspend fun editPricePlan(
        deviceId: DeviceId,
        devicePricePlanId: DevicePricePlanId,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Result<Unit> {
        // The edited plan from the server is stored with the same addPricePlan call used for new
        // plans.
        val result = remoteDataSource.editDevicePricePlan(
            deviceId,
            devicePricePlanId,
            name,
            from,
            type,
            price
        ).mapCatching { pricePlan ->
            localDataSource.addPricePlan(pricePlan)
        }.mapCatching {
            syncPricePlansForDevice(deviceId)
        }
        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }
        return result
    }

    override suspend fun deletePricePlan(deviceId: DeviceId, configurationId: DevicePricePlanId): Result<Unit> {
        // Deletion is local by the plan id's raw id once the remote delete's Result is mapped.
        val result = remoteDataSource.deleteDevicePricePlan(
            deviceId,
            configurationId
        ).mapToResultCatching {
            localDataSource.deletePricePlan(configurationId.id)
        }.mapCatching {
            syncPricePlansForDevice(deviceId)
        }
        if (result is Result.Error) {
            logger.e(TAG, result.exception)
        }
        return result
    }

    /**
     * Unlike the write methods, this does not log a failed sync.
     */
    override suspend fun syncPricePlans(deviceId: DeviceId): Result<Unit> = syncPricePlansForDevice(deviceId)

    // Reloads the device's configurations so they reflect the changed price plans.
    private suspend fun syncPricePlansForDevice(deviceId: DeviceId): Result<Unit> {
        // Waits for only the first emitted value and discards it, so Success does not depend on
        // what was loaded; an empty flow makes first() throw.
        configurationsRepository.syncPricePlans(deviceId.id).first()
        return Result.Success(Unit)
    }
}


/**
 * Tag for every error this repository logs.
 */
private const val TAG = "DevicePricePlansRepositoryImpl"
