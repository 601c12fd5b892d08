/*
 * Pairs one location id with its device ids; onboarding results arrive as a list of these.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId

public data class LocationDevices(
    public val location: LocationId,
    public val devices: List<DeviceId>,
)
