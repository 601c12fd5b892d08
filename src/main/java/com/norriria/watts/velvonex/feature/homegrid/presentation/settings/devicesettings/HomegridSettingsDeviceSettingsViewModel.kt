package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterNot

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
     * Runs before the property initializers below, which read these fields; moving it after them
     * would read unset values.
     */
    init {
        val args = HomegridSettingsDeviceSettingsNavArgs(savedStateHandle, stringDecoder)
        locationId = args.locationId
        deviceId = args.deviceId
        locationName = args.locationName
    }

    /**
     * Invoked once at construction so settings start loading at once; retryGetSettings invokes it
     * again.
     */
    private val getSettingsAction = getAllHomegridSettingsUseCase(locationId, deviceId)
        .byAction(viewModelScope)
        .also { it.invoke() }

    /**
     * The device is deleted by its id alone; the use case finds its location.
     */
    val actionDeleteDevice: Action<Unit> = Action(viewModelScope) {
        handler {
            when (val result = deleteDeviceUseCase(DeviceId(deviceId))) {
                is com.norriria.watts.common.Result.Success<*> -> Result.Success(Unit)
                is com.norriria.watts.common.Result.Error -> Result.Error(result.exception)
            }
        }
    }

    // An offline device is not reported as an error
    private val errorDelegate by lazy {
        Error(
            viewModelScope,
            getSettingsAction.filterNot {
                it is Result.Error && it.exception is HomegridSettingsDeviceOfflineException
            }
        )
    }

    /**
     * Loading already carries locationName, so it is available before any settings arrive. Kept
     * for the view model's life: the action keeps no result for a later collector and runs only at
     * construction, so a restart after the user comes back would be left loading.
     */
    val homegridDeviceSettingsUiState: StateFlow<HomegridDeviceSettingsUiState> = produceUiState(
        getSettingsAction,
        errorDelegate,
        initialValue = HomegridDeviceSettingsUiState.Loading(locationName),
        started = SharingStarted.Eagerly,
    ) { settings, error ->
        when (settings) {
            // Only an inverter that was not found by auto-discovery may be edited.
            is Result.Success -> HomegridDeviceSettingsUiState.Online(
                settings.data, !settings.data.inverterInformation.inverterSettings.isAutoDiscovered, locationId, deviceId, locationName
            )
            is Result.Error -> if (settings.exception is HomegridSettingsDeviceOfflineException) {
                HomegridDeviceSettingsUiState.Offline(locationId, deviceId, locationName)
            } else {
                HomegridDeviceSettingsUiState.Error(locationName, error ?: settings.exception)
            }
            // The action starts each collector (and a reset) with null: no result yet.
            Result.Loading, null -> HomegridDeviceSettingsUiState.Loading(locationName)
        }
    }

    /**
     * Clears the current error first so it does not stay visible while the new request runs.
     */
    fun retryGetSettings() {
        errorDelegate.clear()
        getSettingsAction.invoke()
    }

    private val editDeviceNameRequests = Channel<String>(Channel.BUFFERED)

    /** Device ids whose name editor the fragment opens, one per tap of the top-row edit button. */
    val editDeviceNameEvents: Flow<String> = editDeviceNameRequests.receiveAsFlow()

    fun editDeviceName() {
        editDeviceNameRequests.trySend(deviceId)
    }
}
