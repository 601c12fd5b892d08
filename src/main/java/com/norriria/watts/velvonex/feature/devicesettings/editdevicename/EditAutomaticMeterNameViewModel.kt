/*
 * Exposes the device being edited and an editable name for it to the UI, and saves the trimmed
 * name through EditDeviceUseCase. The device flow feeds initialMeterName, which combines with the
 * user's input into meterName. Each non-null meterName drives saveAction, and uiState merges
 * meterName and saveAction into flags for loading, enabling and saving. onMeterNameChange is the
 * only way user input enters this chain.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.usecase.EditDeviceUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class EditAutomaticMeterNameViewModel @Inject constructor(
    observeDeviceUseCase: ObserveDeviceUseCase,
    editDeviceUseCase: EditDeviceUseCase,
    savedStateHandle: SavedStateHandle,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The "deviceId" argument must be present in SavedStateHandle; if it is missing, the !! throws
     * while the ViewModel is being built.
     */
    internal val device = observeDeviceUseCase(savedStateHandle.get<String>("deviceId")!!)
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, WhileSubscribed(5000), Result.Loading)

    private val initialMeterName: StateFlow<Result<String?>> = flow {
        emitAll(
            device.map {
                // A loaded device with a null value becomes Success(null), so the name falls back
                // to null rather than failing.
                when (it) {
                    Result.Loading -> Result.Loading
                    is Result.Success -> Result.Success(it.value?.name)
                    is Result.Error -> Result.Error(it.exception)
                }
            }
        )
    }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, WhileSubscribed(5000), Result.Loading)

    /**
     * Null means the user has not typed yet; after any call to onMeterNameChange, even with "", it
     * is never null again.
     */
    private val meterNameInput = MutableStateFlow<String?>(null)

    // The user's input, falling back to the device's current name once it is loaded
    val meterName: StateFlow<String?> = initialMeterName.flatMapLatest { initialMeterName ->
        meterNameInput.mapLatest { input ->
            if (initialMeterName is Result.Success) {
                // With device name "Kitchen" and no input, this yields "Kitchen"; after typing
                // "Oven", it yields "Oven".
                input ?: initialMeterName.value
            } else {
                // While the device is loading or has failed, the name stays null, which uiState
                // shows as a loading text field.
                null
            }
        }
    }
        .stateIn(viewModelScope, WhileSubscribed(5000), null)

    /**
     * flatMapLatest cancels the previous save flow whenever a newer non-null name arrives. The
     * device is read from device.value at that moment and must be a Success with a non-null
     * device, or an IllegalStateException is thrown.
     */
    val saveAction = meterName
        .filterNotNull()
        .flatMapLatest { name ->
            (device.value as? Result.Success<Device>)?.value?.let {
                // Only the name is replaced on a copy of the loaded device, and surrounding spaces
                // are removed, so "  Oven " is saved as "Oven".
                val deviceToSave = it.copy(
                    name = name.trim()
                )
                editDeviceUseCase.invokeAsFlow(deviceToSave, null)
            } ?: throw IllegalStateException("Device not found")
        }
        .flowOn(defaultDispatcher)
        .byAction(viewModelScope)
    /**
     * A null name gives a loading, disabled field, and a blank name such as "  " disables Save. A
     * save in progress locks both the field and Save.
     */
    val uiState = combine(
        meterName,
        saveAction
    ) { meterName, saveAction ->
        EditAutomaticMeterNameUiState(
            isTextFieldLoading = meterName == null,
            isTextFieldEnabled = meterName != null && saveAction !is Result.Loading,
            isSaveEnabled = !meterName.isNullOrBlank() && saveAction !is Result.Loading,
            saveActionResult = saveAction
        )
    }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, WhileSubscribed(5000), EditAutomaticMeterNameUiState())

    fun onMeterNameChange(name: String) {
        this.meterNameInput.value = name
    }
}
