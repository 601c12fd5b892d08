package com.norriria.watts.feature.user.domain.model

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The when has no else branch, so adding a UtilityType value will not compile until its price
 * plans are listed here.
 */
val UtilityType.supportedPricePlan: PersistentList<DevicePricePlanType>
    get() = when (this) {
        UtilityType.WATER, UtilityType.DISTRICT_HEATING, UtilityType.GAS ->
            persistentListOf(DevicePricePlanType.FLAT_RATE)
        UtilityType.ELECTRICITY -> persistentListOf(
            DevicePricePlanType.VARIABLE, DevicePricePlanType.FIXED, DevicePricePlanType.FLAT_RATE
        )
    }

@Deprecated("Use provisioning Device that has DeviceType property.")
fun Device.isHomegridDevice() = subscriptions.any { it.provider == SubscriptionProvider.HOME_GRID }

fun Device.isTemporaryIdForOnboarding(subscriptionProvider: SubscriptionProvider?): Boolean {
    // A temporary device id decides on its own. Otherwise only subscriptions of the given provider
    // count, so a temporary id under another provider gives false.
    if (DeviceId.isTemporaryIdForOnboarding(this.id)) return true
    val subscriptions = subscriptions.filter { it.provider == subscriptionProvider }
    if (subscriptions.isEmpty()) return false
    return subscriptions.any { SubscriptionId.isTemporaryIdForOnboarding(it.id) }
}
