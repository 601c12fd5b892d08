/*
 * Each replace function clears one group of price plans through the DAO and then adds the given
 * list. The Delegate and Bridge functions only forward their arguments, so a Bridge call passes
 * through its Delegate and then reaches the matching replace function.
 */
package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.DeviceConfigurationsDao
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUserEntity
import com.norriria.watts.core.database.legacy.entity.DevicePricePlanUtilityEntity
import com.norriria.watts.core.database.legacy.entity.PricePlanEntity

/**
 * The add runs second, so whatever deleteComputedPricePlans removes cannot include the rows of
 * list.
 */
suspend fun DeviceConfigurationsDao.replaceComputedPricePlans(list: List<PricePlanEntity>) {
    deleteComputedPricePlans()
    addComputedPricePlans(list)
}

/**
 * userId, including null, goes to the delete unchanged; only list is added afterwards.
 */
suspend fun DeviceConfigurationsDao.replaceUserPricePlans(userId: String?, list: List<DevicePricePlanUserEntity>) {
    deleteUserPricePlans(userId)
    addPricePlansUser(list)
}

/**
 * The delete runs before the add, so the new utility rows are written after the clearing step.
 */
suspend fun DeviceConfigurationsDao.replaceUtilityPricePlans(list: List<DevicePricePlanUtilityEntity>) {
    deleteUtilityPricePlans()
    addUtilityPricePlans(list)
}

/**
 * Delegates return whatever the replace function returns and add no behaviour.
 */
suspend fun DeviceConfigurationsDao.replaceComputedPricePlansDelegate(list: List<PricePlanEntity>) = this.replaceComputedPricePlans(list)

suspend fun DeviceConfigurationsDao.replaceUserPricePlansDelegate(
    userId: String?,
    list: List<DevicePricePlanUserEntity>,
) = this.replaceUserPricePlans(userId, list)

suspend fun DeviceConfigurationsDao.replaceUtilityPricePlansDelegate(list: List<DevicePricePlanUtilityEntity>) =
    this.replaceUtilityPricePlans(list)

// Further forwarding layer onto the delegates above.
suspend fun DeviceConfigurationsDao.replaceComputedPricePlansBridge(list: List<PricePlanEntity>) =
    this.replaceComputedPricePlansDelegate(list)

suspend fun DeviceConfigurationsDao.replaceUserPricePlansBridge(
    userId: String?,
    list: List<DevicePricePlanUserEntity>,
) = this.replaceUserPricePlansDelegate(userId, list)

suspend fun DeviceConfigurationsDao.replaceUtilityPricePlansBridge(list: List<DevicePricePlanUtilityEntity>) =
    this.replaceUtilityPricePlansDelegate(list)
