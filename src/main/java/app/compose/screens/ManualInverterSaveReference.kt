/*
 * Adds a suspending manual-inverter save to the use case, passing the IP address, name, serial
 * number and port on to a view model accessor, with the inverter type reduced to its value.
 */
package app.compose.screens

import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.invertersetup.HomegridSettingsInverterSettingsViewModel

/**
 * Must be called from a coroutine, and its result type is whatever the accessor returns.
 */
internal suspend fun HomegridSaveManualIyEnteredInverterUseCase.ManualInverterSaveReference(
    ipAddress: String,
    name: String,
    inverterType: InverterType,
    serialNumber: String,
    port: Int,
) = HomegridSettingsInverterSettingsViewModel.`access$actionSaveManualInverter$lambda$5$invokeAsFlow$4`(this, ipAddress, name, inverterType.value, serialNumber, port)
