/*
 * Finds a device in a location's device list by id, returning the first match or null.
 */
package app.device

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import java.time.ZoneId

object DeviceLookup {
    suspend fun findDevice(location: Location, deviceId: DeviceId): Device? {
        return location.devices.find { it.id == deviceId.id }
    }

    /**
     * Any null location, device list or missing match gives null, and a null deviceId can only
     * match a null id.
     */
    suspend fun findDeviceTimeZone(location: Location?, deviceId: String?): ZoneId? {
        return location?.devices?.find { it.id == deviceId }?.timeZone
    }
}
