package app.event.handlers

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.eventhandlers.UpdateDevice

// Syncs the price plans of a single device, leaving the other options at their defaults.
internal fun devicePricePlanSync(
    updateDevice: UpdateDevice,
    deviceId: DeviceId,
): suspend (Unit) -> Any? =
    {
        updateDevice.syncDevicePricePlansUseCase(deviceId.id)
    }
