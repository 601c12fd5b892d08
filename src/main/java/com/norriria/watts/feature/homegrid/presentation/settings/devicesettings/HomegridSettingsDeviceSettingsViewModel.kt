package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import com.norriria.watts.feature.meter.presentation.editdevice.DeleteDeviceUseCase
import com.norriria.watts.util.produceUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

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
     * This block must stay above the property initializers below. They read these ids when the
     * view model is built, and Kotlin runs initializers in declaration order.
     */
    init {
        val args = HomegridSettingsDeviceSettingsNavArgs(savedStateHandle, stringDecoder)
        locationId = args.locationId
        deviceId = args.deviceId
        locationName = args.locationName
    }

    /**
     * Invoked once right after it is built, so settings start loading as soon as the view model
     * exists.
     */
    private val actionGetSettings = Action(viewModelScope, ::getSettings).also { it() }
    val actionDeleteDevice: Action<Unit> = Action(viewModelScope, ::deleteDevice)

    // Errors of the settings request, without the "device offline" failures
    private val lazyError = lazy {
        Error(viewModelScope, DeviceOfflineErrorFilterFlow(actionGetSettings.result))
    }

    /**
     * The loading state already shows the location name from the navigation arguments.
     */
    val homegridDeviceSettingsUiState: StateFlow<HomegridDeviceSettingsUiState> =
        produceUiState(
            exceptionSource = actionGetSettings,
            error = lazyError.value,
            initialValue = HomegridDeviceSettingsUiState.Loading(locationName = locationName),
            content = { HomegridDeviceSettingsUiState.Content(allHomegridSettings = it, deviceId = deviceId) }
        )

    private fun getSettings(): Flow<Result<AllHomegridSettings>> =
        getAllHomegridSettingsUseCase(
            locationId = locationId,
            deviceId = deviceId
        )

    fun retryGetSettings() {
        // The held error is cleared before re-running the request, so a retry starts without the
        // previous failure.
        lazyError.value.clear()
        actionGetSettings()
    }

    private fun deleteDevice(): Flow<Result<Unit>> =
        deleteDeviceUseCase(
            locationId = locationId,
            deviceId = deviceId
        )
}
