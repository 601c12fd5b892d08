package com.norriria.watts.feature.user.domain

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser

import java.math.BigDecimal
import java.time.LocalDate

import kotlinx.coroutines.flow.Flow

/**
 * Deprecated, so every call site gets a compiler warning. New code should go through the velvonex
 * DeviceConfigurationsRepository.
 */
@Deprecated(message = "use velvonex DeviceConfigurationsRepository")
interface DevicePricePlansRepository {
    /**
     * This is a plain, non-suspending read that returns one snapshot. Use observePricePlans for
     * updates.
     */
    fun getPricePlans(deviceId: String): Result<List<DevicePricePlanUser>>
    suspend fun addPricePlan(
        deviceId: String,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Result<Unit>
    suspend fun editPricePlan(
        deviceId: String,
        devicePricePlanId: String,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Result<Unit>
    suspend fun deletePricePlan(
        deviceId: String,
        configurationId: String
    ): Result<Unit>
    fun observePricePlans(deviceId: String): Flow<List<DevicePricePlanUser>>
}
