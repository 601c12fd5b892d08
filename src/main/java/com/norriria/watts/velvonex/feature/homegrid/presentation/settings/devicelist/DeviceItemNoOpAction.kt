/*
 * A device list click handler that takes an initialized item and does nothing.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

internal object DeviceItemNoOpAction: (HomegridSettingsDeviceListUiState.InitializedDeviceListItem) -> Unit {
    override fun invoke(item: HomegridSettingsDeviceListUiState.InitializedDeviceListItem) {}
}
