package app.event.handlers

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import kotlinx.coroutines.flow.FlowCollector

// Emits the device id of the event and fails when the event carries none.
internal fun deviceIdFlow(
    deviceId: DeviceId?,
    event: EventDomainModel,
): suspend FlowCollector<DeviceId>.() -> Unit =
    {
        if (deviceId == null) {
            // Throwing ends the flow before any emission, so downstream steps never run for this
            // event.
            throw IllegalArgumentException("deviceId not provided for event $event")
        }
        emit(deviceId)
    }
