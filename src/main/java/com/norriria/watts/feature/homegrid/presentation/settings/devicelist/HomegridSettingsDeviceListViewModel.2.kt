package com.norriria.watts.feature.homegrid.presentation.settings.devicelist

import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase
import com.norriria.watts.feature.user.domain.model.Location

// One list item per device, labelled with the name of the location it belongs to
private fun List<Location>.toDeviceListItem(): List<HomegridSettingsDeviceListUiState.DeviceListItem> =
    flatMap { location ->
        location.devices.map { device ->
            HomegridSettingsDeviceListUiState.DeviceListItem(
                HomegridGetNetworkStatusForDevicesUseCase.HomegridIdentifier(location.id, device.id),
                location.name
            )
        }
    }
