/*
 * Water rule types, each deciding whether it can be offered for a device. All three need a
 * non-producing water device with an active subscription, and burst and leakage also need an
 * active subscription from a listed provider.
 */
package com.norriria.watts.feature.notification.domain.model.water

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRuleType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.device.SubscriptionProvider

enum class WaterRuleType : DeviceNotificationRuleType {
    BURST, LEAKAGE, CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION;

    override fun isAvailableFor(device: Device): Boolean {
        if (device.isProducing) {
            return false
        }

        if (device.subscriptions.none{ it.isActive }) {
            return false
        }

        if (device.type != UtilityType.WATER) {
            return false
        }

        return when (this) {
            BURST -> {
                // none{}.not() works as any: it is true as soon as one active subscription's
                // provider is in the list.
                return device.subscriptions.filter{ it.isActive }
                    .none { burstProviders.contains(it.provider) }.not()
            }
            LEAKAGE -> {
                device.subscriptions.filter{ it.isActive }.none { leakageProviders.contains(it.provider) }.not()
            }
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
         * This is the same list object as burst, so leakage and burst always give the same answer
         * for a device.
         */
        private val leakageProviders = burstProviders
    }
}
