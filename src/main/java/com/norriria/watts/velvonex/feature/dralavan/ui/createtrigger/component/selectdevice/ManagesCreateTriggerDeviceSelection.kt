/*
 * Describes what an owner of device selection exposes: a stream of the device list result, a
 * stream of the current selection, and a way to change it.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.component.selectdevice

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow

interface ManagesCreateTriggerDeviceSelection {
    val devices: Flow<Result<ImmutableList<Device>>>

    val selectedDevice: Flow<Device?>

    /**
     * The parameter is non-null, so this contract offers no way to clear the selection.
     */
    fun changeSelectedDevice(device: Device)
}
