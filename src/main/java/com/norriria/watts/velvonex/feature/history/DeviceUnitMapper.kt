/*
 * Returns the measurement unit of the device wrapped in a consumption model.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel

class DeviceUnitMapper {

    suspend operator fun invoke(device: DeviceWithConsumptionDomainModel) = device.device.unit
}
