/*
 * Kinds of water device trigger, with their own availability rule layered over the interface's
 * default check. The burst and leakage kinds also depend on which provider backs an active
 * subscription.
 */
package com.norriria.watts.feature.notification.domain.model.water

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.device.SubscriptionProvider

enum class WaterTriggerType : DeviceNotificationTriggerType {
    BURST, LEAKAGE, CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION;

    /**
     * Only non-producing water devices with an active subscription; burst and leakage also need
     * that subscription to come from a provider that reports them.
     */
    override fun isAvailableFor(device: Device): Boolean {
        if (!super.isAvailableFor(device) || device.type != UtilityType.WATER) {
            return false
        }

        return when (this) {
            // Example: a water device whose only active subscription comes from GREJS qualifies;
            // one with only an inactive HELSINGOR subscription does not.
            BURST -> device.subscriptions.any { it.isActive && burstProviders.contains(it.provider) }
            LEAKAGE -> device.subscriptions.any { it.isActive && leakageProviders.contains(it.provider) }
            else -> true
        }
    }

    companion object {
        private val burstProviders = listOf(
            SubscriptionProvider.HELSINGOR,
            SubscriptionProvider.GREJS,
            SubscriptionProvider.SOENDERSOE,
            SubscriptionProvider.HASSELAGER_KOLT
        )

        /**
         * Shares the burst list, so editing burstProviders changes leakage availability as well.
         */
        private val leakageProviders = burstProviders
    }
}
