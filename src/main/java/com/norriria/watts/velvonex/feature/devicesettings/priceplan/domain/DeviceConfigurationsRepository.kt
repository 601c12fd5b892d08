package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import java.time.Instant
import java.time.LocalDate
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/**
 * Only user plans can be added or deleted through this interface; no method here edits utility
 * plans.
 */
interface DeviceConfigurationsRepository {
    /**
     * By default syncs both user and utility plans, with deviceId left null.
     */
    fun syncPricePlans(deviceId: String? = null, syncUsers: Boolean = true, syncUtility: Boolean = true): Flow<Unit>

    /**
     * Adds a user price plan.
     * Works only with users price plans.
     */
    fun addUserPricePlan(
        deviceId: String,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ) :  Flow<Unit>

    /**
     * Deletes a user price plan.
     * Works only with users price plans.
     */
    fun deleteUserPricePlan(deviceId: String, configurationId: String) :  Flow<Unit>

    /**
     * Observes the computed price plans of the device.
     */
    fun observeComputedPricePlans(device: String): Flow<List<DevicePricePlanComputed>>

    /**
     * Observes the price plans of the device from [from] onwards.
     */
    fun observePricePlansFrom(device: String, from: Instant): Flow<List<PricePlanData>>
}
