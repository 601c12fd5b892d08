/*
 * Serves as the block of an action: it passes config.handler one flow chosen by kind, either the
 * settings fetch for the view model's location and device or that device's delete.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import com.norriria.watts.core.common.interaction.ActionConfig

class DeviceSettingsActionHandler(
    private val viewModel: HomegridSettingsDeviceSettingsViewModel,
    private val kind: Int, // 0 = fetch, otherwise delete
) : Function1<ActionConfig, Unit> {

    override fun invoke(config: ActionConfig) {
        // The ids are read from the view model on each call, not when the handler is built.
        when (kind) {
            0 -> config.handler(
                viewModel.getAllHomegridSettingsUseCase(viewModel.locationId, viewModel.deviceId)
            )
            else -> config.handler(
                viewModel.deleteDeviceUseCase.invokeAsFlow(viewModel.deviceId)
            )
        }
    }
}
