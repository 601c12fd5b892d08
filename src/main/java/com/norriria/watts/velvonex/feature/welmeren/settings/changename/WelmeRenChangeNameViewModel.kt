/*
 * Loads one meter, chosen by the "welmeRenId" navigation argument, and lets the user rename and
 * save it. The meter's stored name is shown until the user types, and the typed text takes over
 * from then on. Saving copies the meter with the current name and passes it to the update use
 * case. The name and the save result are combined into one UI state for the screen. The shared
 * flows use WhileSubscribed(5000), so they run only while the screen collects them and for 5 s
 * afterwards.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changename

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.common.result.map
import com.norriria.watts.core.common.result.onSuccessFlatMap
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.flow.produceUiState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class WelmeRenChangeNameViewModel @Inject constructor(
    observeWelmeRenUseCase: ObserveWelmeRenUseCase,
    updateWelmeRenUseCase: UpdateWelmeRenUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Throws if the navigation arguments lack "welmeRenId". WhileSubscribed(5000) keeps the
     * meter observed for 5 s after the screen stops collecting, so a quick configuration change
     * does not restart observation.
     */
    val welmeRen: StateFlow<Result<WelmeRen>> =
        observeWelmeRenUseCase(savedStateHandle.get<String>("welmeRenId")!!)
            .filterNotNull()
            .asResult()
            .flowOn(defaultDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Turns the meter result into a result of its name and keeps the Result wrapper; for example,
     * Success(meter named "Kitchen") becomes Success("Kitchen").
     */
    private val currentMeterName: StateFlow<Result<String>> =
        flow {
            emitAll(welmeRen.map { welmeRen -> welmeRen.map { meter -> meter.name } })
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Null means the user has not typed yet. Any string typed, even an empty one, overrides the
     * stored name. If there is no input and the meter is not Success, meterName stays null.
     */
    private val meterNameInput = MutableStateFlow<String?>(null)

    // The typed name wins over the stored one once the user has edited it
    val meterName = currentMeterName.flatMapLatest { initialMeterName ->
        meterNameInput.mapLatest { inputMeterName ->
            inputMeterName ?: if (initialMeterName is Result.Success) initialMeterName.data else null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Uses the meter result current when the action runs. It then suspends until meterName holds a
     * non-null name and calls the update use case with a copy of the meter that carries that name.
     */
    val saveAction = flow {
        emit(
            welmeRen
                .first()
                .map { welmeRen -> welmeRen.copy(name = meterName.filterNotNull().first()) }
                .onSuccessFlatMap(updateWelmeRenUseCase::invoke)
        )
    }.byAction(viewModelScope)

    /**
     * Some traced examples: a null name shows a spinner and keeps the field and save disabled; "
     * " enables the field but not save; "Kitchen" enables both.
     */
    val uiState = produceUiState(
        meterName,
        saveAction,
        initialValue = ChangeMeterNameUiState()
    ) { meterName, saveActionResult ->
        ChangeMeterNameUiState(
            isTextFieldLoading = meterName == null,
            isTextFieldEnabled = meterName != null,
            isSaveEnabled = !meterName.isNullOrBlank(),
            saveActionResult = saveActionResult
        )
    }
    /**
     * Each edit replaces the input, and meterName's mapLatest emits it at once in place of the
     * stored name.
     */
    fun onMeterNameChange(meterName: String) {
        this.meterNameInput.value = meterName
    }

    /**
     * The defaults match the loading state, shown before produceUiState has received a name.
     */
    data class ChangeMeterNameUiState(
        val isTextFieldLoading: Boolean = true,
        val isTextFieldEnabled: Boolean = false,
        val isSaveEnabled: Boolean = false,
        val saveActionResult: Result<Unit>? = null
    )
}
