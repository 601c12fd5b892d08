/*
 * States for loading automatic devices: loading, success carrying devices with consumption, or an
 * error.
 */
package com.norriria.watts.feature.dashboard

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel

sealed class GetAutomaticDevices {
    object Loading : GetAutomaticDevices()
    data class Success(val devices: List<DeviceWithConsumptionDomainModel>) : GetAutomaticDevices()
    object Error : GetAutomaticDevices()
}
