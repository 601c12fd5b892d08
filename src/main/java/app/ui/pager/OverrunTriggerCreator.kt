/*
 * Builds an active OverrunTrigger for a device from the chosen type and threshold.
 */
package app.ui.pager

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTriggerType

/**
 * A new trigger is always created active.
 */
internal suspend fun OverrunTriggerCreator(type: OverrunTriggerType, device: Device, threshold: Int): OverrunTrigger {
    val dt: OverrunTriggerType = type
    // Wraps the device's raw id in the DeviceId type the trigger stores.
    val did: DeviceId = DeviceId(device.id)
    val th: Int = threshold
    val active: Boolean = true
    return OverrunTrigger(dt, did, th, active)
}
