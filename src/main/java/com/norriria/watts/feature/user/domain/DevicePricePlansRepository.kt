/*
 * Declares the deprecated price-plan contract for a single device, keyed by DeviceId on every
 * method. Writes are suspend functions returning the common Result type. Reads are offered both as
 * a blocking snapshot and as a Flow, and syncPricePlans refreshes the stored plans.
 */
package com.norriria.watts.feature.user.domain

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanId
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
     * Unlike the other calls this is not suspend, so it returns its snapshot synchronously on the
     * caller's thread.
     */
    fun getPricePlans(deviceId: DeviceId): Result<List<DevicePricePlanUser>>
    /**
     * Callers supply all plan fields, and the new plan's id is not returned, only success or
     * failure.
     */
    suspend fun addPricePlan(
        deviceId: DeviceId,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Result<Unit>
    /**
     * The plan is identified by devicePricePlanId, and every field is passed again, not just the
     * changed ones.
     */
    suspend fun editPricePlan(
        deviceId: DeviceId,
        devicePricePlanId: DevicePricePlanId,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ): Result<Unit>
    /**
     * The parameter is named configurationId but typed DevicePricePlanId, the same id that
     * editPricePlan takes.
     */
    suspend fun deletePricePlan(
        deviceId: DeviceId,
        configurationId: DevicePricePlanId
    ): Result<Unit>
    /**
     * It emits the current list and further lists over time, unlike the one-shot getPricePlans.
     */
    fun observePricePlans(deviceId: DeviceId): Flow<List<DevicePricePlanUser>>
    /**
     * It reports only success or failure, and fresh data reaches callers through
     * observePricePlans.
     */
    suspend fun syncPricePlans(deviceId: DeviceId): Result<Unit>
}
