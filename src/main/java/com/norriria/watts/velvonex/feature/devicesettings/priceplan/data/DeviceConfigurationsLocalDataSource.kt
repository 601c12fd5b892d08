/*
 * Declares the local store for device price plans, covering user, utility and computed plans. Each
 * write returns a Flow<Unit>, so callers can chain it after a remote call and collect it. Each
 * observe method returns a Flow of the stored lists.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.data

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DevicePricePlanUtility
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanData
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface DeviceConfigurationsLocalDataSource {
    /**
     * The repository passes the same nullable deviceId here that it passed to the remote fetch
     * during sync.
     */
    fun saveUserPricePlans(deviceId: String?, pricePlans: List<DevicePricePlanUser>): Flow<Unit>
    fun observeUserPricePlans(): Flow<List<DevicePricePlanUser>>
    fun addUserPricePlan(pricePlan: DevicePricePlanUser): Flow<Unit>
    fun deleteUserPricePlan(configurationId: String): Flow<Unit>
    fun saveUtilityPricePlans(pricePlans: List<DevicePricePlanUtility>): Flow<Unit>
    fun observeUtilityPricePlans(): Flow<List<DevicePricePlanUtility>>
    /**
     * These reads are keyed by device, and the repository returns them unchanged.
     */
    fun observeComputedPricePlans(device: String): Flow<List<DevicePricePlanComputed>>
    fun observePricePlanDataFrom(device: String, from: Instant): Flow<List<PricePlanData>>
    fun saveComputedPricePlans(pricePlans: List<DevicePricePlanComputed>): Flow<Unit>
}
