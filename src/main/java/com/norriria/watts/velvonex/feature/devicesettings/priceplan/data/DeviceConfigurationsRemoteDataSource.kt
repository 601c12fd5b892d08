/*
 * Declares the remote side of device price plans: fetching user and utility plans, and adding or
 * deleting a user plan, each returned as a Flow.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface DeviceConfigurationsRemoteDataSource {
    /**
     * The deviceId defaults to null, and sync forwards its own nullable id here.
     */
    fun fetchUserPricePlans(deviceId: String? = null): Flow<List<DevicePricePlanUser>>
    fun fetchUtilityPricePlans(): Flow<List<DevicePricePlanUtility>>
    /**
     * The plan this emits, not these arguments, is what the repository stores locally.
     */
    fun addUserPricePlan(deviceId: String, name: String, from: LocalDate, type: DevicePricePlanType, price: BigDecimal): Flow<DevicePricePlanUser>
    fun deleteUserPricePlan(deviceId: String, configurationId: String): Flow<Unit>
}
