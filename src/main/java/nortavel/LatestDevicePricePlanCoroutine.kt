/*
 * Picks the price plan user with the latest from value, ignoring entries generated automatically
 * for missing periods, and pairs it with the device id.
 */
package nortavel

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser

/**
 * Return latest device pricePlan for provided device
 */
class LatestDevicePricePlanCoroutine(
    private val deviceId: String
) {
    suspend fun invoke(
        devicePricePlanUsers: List<DevicePricePlanUser>
    ): Pair<DeviceId, DevicePricePlanUser?> {
        val latestDevicePricePlanByFrom = devicePricePlanUsers
            .filterNot { it.isAutomaticallyGeneratedForMissingPeriod }
            .maxByOrNull { it.from }
        return DeviceId(deviceId) to latestDevicePricePlanByFrom
    }
}
