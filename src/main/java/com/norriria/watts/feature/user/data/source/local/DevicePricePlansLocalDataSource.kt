package com.norriria.watts.feature.user.data.source.local

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao
import com.norriria.watts.feature.dashboard.nortavel.data.local.toDomainModel
import com.norriria.watts.feature.dashboard.nortavel.data.local.toEntity
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Deprecated(message = "use velvonex DeviceConfigurationsLocalDataSource")
class DevicePricePlansLocalDataSource(
    private val deviceConfigurationsDao: DeviceConfigurationsDao,
) {

    suspend fun addPricePlan(devicePricePlan: DevicePricePlanUser): Result<Unit> {
        return try {
            deviceConfigurationsDao.addUserPricePlan(devicePricePlan.toEntity())
            Result.Success(Unit)
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    /**
     * Nothing is wrapped here, so a DAO failure is thrown to the caller.
     */
    suspend fun deletePricePlan(id: String) {
        deviceConfigurationsDao.deleteUserPricePlan(id)
    }

    suspend fun deletePricePlansNotIn(deviceId: String, pricePlanIds: Array<String>) {
        // This device's plans whose id is not in pricePlanIds are deleted.
        deviceConfigurationsDao.deleteUserPricePlansNotIn(deviceId, pricePlanIds)
    }

    /**
     * Not a suspend function, so the DAO query runs on whichever thread calls this.
     */
    fun getPricePlans(deviceId: String): Result<List<DevicePricePlanUser>> {
        return try {
            val pricePlanEntities = deviceConfigurationsDao.getUserPricePlans(deviceId)
            Result.Success(pricePlanEntities.map { it.toDomainModel() })
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }

    fun observePricePlans(deviceId: String): Flow<List<DevicePricePlanUser>> {
        return deviceConfigurationsDao.observeUserPricePlans(deviceId)
            .distinctUntilChanged()
            .map { entityList ->
                entityList.map { it.toDomainModel() }
            }
    }
}
