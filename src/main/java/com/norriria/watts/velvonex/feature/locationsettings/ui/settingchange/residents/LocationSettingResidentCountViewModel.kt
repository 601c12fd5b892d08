package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents

import com.norriria.watts.feature.user.domain.model.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeViewModel

import javax.inject.Inject
import locationsettings.residentcount.ResidentCountValidator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class LocationSettingResidentCountViewModel @Inject constructor(
    observeLocationUseCase: ObserveLocationUseCase,
    savedStateHandle: SavedStateHandle,
    updateLocationUseCase: UpdateLocationUseCase,
) : BaseLocationSettingChangeViewModel(savedStateHandle, observeLocationUseCase) {

    /**
     * Wrapping in flow defers collection until first collected. WhileSubscribed(5000) keeps
     * the source alive for five seconds after the last collector leaves.
     */
    private val locationResult = flow {
        emitAll(location.map<Location?, Result<Location>> { it?.let { Result.Success(it) } ?: Result.Loading })
    }.stateIn<Result<Location>>(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Null means the user has not typed yet, so residentCount falls back to the stored value.
     */
    private val countInput = MutableStateFlow<String?>(null)

    // The typed input wins over the stored value once the user has edited the field
    val residentCount: StateFlow<Result<String>> = locationResult.flatMapLatest { location ->
        countInput.mapLatest { input ->
            when (location) {
                is Result.Success -> Result.Success(input ?: location.value.personCount?.toString().orEmpty())
                is Result.Error -> location
                is Result.Loading -> location
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Non-null when the location failed to load or the typed text is not a whole number.
     */
    val residentCountError: StateFlow<Result.Error?> = residentCount.mapLatest { count ->
        count as? Result.Error ?: ResidentCountValidator().validate(count)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    override val saveAction: Action<out Any> = flow {
            // Reads the raw input, so an emptied field ("") is sent as a null count; other text that
            // does not parse as an Int keeps saving disabled (residentCountError).
            val count = countInput.value?.toIntOrNull()
            val currentLocation = location.value ?: return@flow
            emitAll(updateLocationUseCase(currentLocation, currentLocation.copy(personCount = count)))
        }.byAction(viewModelScope)

    /**
     * Compares the number the save would send with the stored count, so with a stored 3 neither
     * "3" nor "03" enables saving. Without a stored count the field shows empty, and saving stays
     * disabled until a number is typed.
     */
    override val saveActionEnabled: StateFlow<Boolean> = combine(
        residentCount,
        residentCountError,
        locationResult,
    ) { count, error, location ->
        count is Result.Success &&
            error == null &&
            location is Result.Success &&
            count.value.toIntOrNull() != location.value.personCount
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Stores any string unchecked; parsing happens only when saving.
     */
    fun onCountChanged(area: String) {
        countInput.value = area
    }
}
