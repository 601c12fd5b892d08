/*
 * Drives the settings screen of a homegrid device. The navigation arguments give the location and
 * the device. A settings load starts as soon as the view model is built, and its status is mapped
 * to an Online, Offline, Error or Loading UI state. Failures other than an offline device also
 * reach an Error holder through DeviceOfflineErrorFilterFlow. retryGetSettings clears that holder
 * and runs the load again. Deleting the device goes through a separate action, whose result is
 * converted to the core Result type.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.feature.meter.presentation.editdevice.DeleteDeviceUseCase
import com.norriria.watts.util.produceUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

class HomegridSettingsDeviceSettingsViewModel @Inject constructor(
    private val getAllHomegridSettingsUseCase: HomegridGetAllHomegridSettingsUseCase,
    private val deleteDeviceUseCase: DeleteDeviceUseCase,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : ViewModel() {

    private val locationId: String

    private val deviceId: String

    private val locationName: String

    /**
     * This block must stay above the actions. Initializers run in textual order, and the settings
     * action starts at once and reads these fields.
     */
    init {
        val args = HomegridSettingsDeviceSettingsNavArgs(savedStateHandle, stringDecoder)
        locationId = args.locationId
        deviceId = args.deviceId
        locationName = args.locationName
    }

    /**
     * also { it() } runs the load once during construction, so results arrive without the screen
     * asking for them.
     */
    private val actionGetSettings = Action<AllHomegridSettings>(viewModelScope) { handler(getSettings()) }.also { it() }
    val actionDeleteDevice: Action<Unit> = Action(viewModelScope) { handler { deleteDevice() } }

    // Errors of the settings request, without the "device offline" failures
    private val lazyError = lazy {
        // filterNotNull drops the action's null values before the offline filter, so the Error
        // holder only sees real results.
        Error(viewModelScope, DeviceOfflineErrorFilterFlow(actionGetSettings.filterNotNull()))
    }

    /**
     * The loading state already shows the location name from the navigation arguments. Settings
     * are shown Online (the inverter editable only when it was not auto-discovered), an offline
     * device as Offline, any other failure as Error. The action's status keeps the result of the
     * load started at construction for the screen that collects later.
     */
    val homegridDeviceSettingsUiState: StateFlow<HomegridDeviceSettingsUiState> =
        produceUiState<Result<AllHomegridSettings>?, Throwable?, HomegridDeviceSettingsUiState>(
            actionGetSettings.status,
            lazyError.value,
            initialValue = HomegridDeviceSettingsUiState.Loading(locationName = locationName)
        ) { settings, error ->
            when (settings) {
                is Result.Success -> HomegridDeviceSettingsUiState.Online(
                    settings.value, !settings.value.inverterInformation.inverterSettings.isAutoDiscovered, locationId, deviceId, locationName
                )
                is Result.Error -> if (settings.exception is HomegridSettingsDeviceOfflineException) {
                    HomegridDeviceSettingsUiState.Offline(locationId, deviceId, locationName)
                } else {
                    // A value from the Error holder takes precedence over the exception carried by
                    // the result itself.
                    HomegridDeviceSettingsUiState.Error(locationName, error ?: settings.exception)
                }
                // No result yet (null) shows loading too.
                Result.Loading, null -> HomegridDeviceSettingsUiState.Loading(locationName)
            }
        }

    private fun getSettings(): Flow<AllHomegridSettings> =
        getAllHomegridSettingsUseCase(
            locationId = locationId,
            deviceId = deviceId
        )

    fun retryGetSettings() {
        // The Error holder is cleared before the load is started again.
        lazyError.value.clear()
        actionGetSettings()
    }

    /**
     * Maps the delete use case's own Result type onto the core Result and carries the exception
     * over unchanged.
     */
    private suspend fun deleteDevice(): Result<Unit> =
        when (val result = deleteDeviceUseCase(DeviceId(deviceId))) {
            is com.norriria.watts.common.Result.Success -> Result.Success(Unit)
            is com.norriria.watts.common.Result.Error -> Result.Error(result.exception)
        }
}
