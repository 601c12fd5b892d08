/*
 * Decides whether the electricity insight applies. Each check returns false early, so the answer
 * is true only when all of these hold: a primary electricity device exists, no device is HOMEGRID,
 * no active subscription has provider "14", and consumption loaded as a non-null aggregate whose
 * consumption is null.
 */
package app.insight.lambdas

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

class ElectricityEligibilityCheck {
    suspend operator fun invoke(
        subscriptionsPerDevice: ImmutableMap<Device, ImmutableList<Subscription>>,
        primaryElDevice: Device?,
        deviceConsumption: Result<AggregatedDeviceConsumption?>
    ): Boolean {
        if (primaryElDevice == null) return false
        if (primaryElDevice.utilityType != UtilityType.ELECTRICITY) return false
        // A single HOMEGRID device anywhere in the map is enough to give false, whatever its
        // subscriptions are.
        if (subscriptionsPerDevice.any { (device, _) -> device.deviceType == DeviceType.HOMEGRID }) return false
        // Subscriptions of all devices are pooled, so a matching one on a non-primary device also
        // blocks the result.
        val electricitySubscription = subscriptionsPerDevice.values
            .flatMap { it.orEmpty() }
            .firstOrNull { it.isActive && it.provider == "14" }

        // An active subscription with provider "14" never qualifies
        if (electricitySubscription != null) return false

        // Any Result other than Success, or a null aggregate, gives false.
        return deviceConsumption is Result.Success &&
            deviceConsumption.value != null &&
            deviceConsumption.value?.consumption == null
    }
}
