/*
 * Adapts a device-configuration DAO to the price-plan domain layer. Each observe method wraps a
 * DAO flow and maps every emitted entity list to domain objects, so callers receive a new list
 * whenever the DAO emits. Each save, add or delete method converts its arguments to entities and
 * makes the DAO call inside a cold flow that emits one Unit when the call returns. Nothing is
 * written until that flow is collected, and collecting it again repeats the write.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.local

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao
import com.norriria.watts.feature.dashboard.nortavel.data.local.toDomainModel
import com.norriria.watts.feature.dashboard.nortavel.data.local.toEntity
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.DeviceConfigurationsLocalDataSource
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanData
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DeviceConfigurationsLocalDataSourceImpl @Inject constructor(
    internal val deviceConfigurationsDao: DeviceConfigurationsDao
) : DeviceConfigurationsLocalDataSource {

    /**
     * The mapping runs again on every emission, so an empty entity list becomes an empty domain
     * list.
     */
    override fun observeUserPricePlans(): Flow<List<DevicePricePlanUser>> {
        return deviceConfigurationsDao
            .observeUserPricePlans()
            .map { entities -> entities.map { it.toDomainModel() } }
    }

    override fun observeUtilityPricePlans(): Flow<List<DevicePricePlanUtility>> {
        return deviceConfigurationsDao
            .observeUtilityPricePlans()
            .map { entities -> entities.map { it.toDomainModel() } }
    }

    override fun observeComputedPricePlans(device: String):  Flow<List<DevicePricePlanComputed>> {
        return deviceConfigurationsDao
            .observeComputedPricePlans(device)
            .map { entities -> entities.map { it.toDomainModel() } }
    }

    override fun observePricePlanDataFrom(
        device: String,
        from: Instant
    ):  Flow<List<PricePlanData>> {
        // Each row becomes a half-open range that includes its start and excludes its end. For
        // example, a plan from 00:00 to 06:00 covers 05:59:59 but not 06:00, so two plans sharing
        // a boundary never both contain that instant.
        return deviceConfigurationsDao
            .observePricePlansDataFrom(device, from)
            .map { entities ->
                entities.map {
                    // An open-ended plan (no end) runs until Instant.MAX
                    PricePlanData(it.fromUtc..<(it.to ?: Instant.MAX), it.type, it.price)
                }
            }
    }

    override fun saveUserPricePlans(
        deviceId: String?,
        pricePlans: List<DevicePricePlanUser>
    ): Flow<Unit> = flow {
        // The nullable deviceId is passed to the DAO unchanged.
        deviceConfigurationsDao.saveUserPricePlans(deviceId, pricePlans.map { it.toEntity() })
        // If the DAO call throws, this emit is skipped and the exception reaches the collector.
        emit(Unit)
    }

    override fun addUserPricePlan(
        pricePlan: DevicePricePlanUser
    ): Flow<Unit> = flow {
        deviceConfigurationsDao.addUserPricePlan(pricePlan.toEntity())
        emit(Unit)
    }

    override fun deleteUserPricePlan(
        configurationId: String
    ): Flow<Unit> = flow {
        deviceConfigurationsDao.deleteUserPricePlan(configurationId)
        emit(Unit)
    }

    override fun saveUtilityPricePlans(
        pricePlans: List<DevicePricePlanUtility>
    ): Flow<Unit> = flow {
        deviceConfigurationsDao.saveUtilityPricePlans(pricePlans.map { it.toEntity() })
        emit(Unit)
    }

    override fun saveComputedPricePlans(
        pricePlans: List<DevicePricePlanComputed>
    ): Flow<Unit> = flow {
        deviceConfigurationsDao.saveComputedPricePlans(pricePlans.map { it.toEntity() })
        emit(Unit)
    }
}
