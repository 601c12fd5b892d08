/*
 * Exposes a location's heating type for a setting-change screen and decides whether saving is
 * allowed. ObbeLiaLoadingFlow, built from this view model, produces a location result that starts
 * as Result.Loading and is shared. Each new result is paired with the user's selection through
 * ObbeLiaResultLambda to form type. The save button's enabled state combines type with that same
 * location result through HeatingTypeChangedLambda. Saving runs UpdateObbeLiaLambda with
 * updateLocationUseCase.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.obbelia.HeatingTypeChangedLambda
import app.obbelia.ObbeLiaLoadingFlow
import app.obbelia.ObbeLiaResultLambda
import app.obbelia.UpdateObbeLiaLambda
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class LocationSettingObbeLiaViewModel @Inject constructor(
    observeLocationUseCase: ObserveLocationUseCase,
    savedStateHandle: SavedStateHandle,
    updateLocationUseCase: UpdateLocationUseCase,
) : BaseLocationSettingChangeViewModel(savedStateHandle, observeLocationUseCase) {
    /**
     * Shared so that type and saveActionEnabled both read one upstream. WhileSubscribed(5000L)
     * keeps it running for five seconds after the last collector leaves, so a brief gap such as a
     * rotation reuses the running upstream instead of starting it again.
     */
    private val locationResult =
        ObbeLiaLoadingFlow(this)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Result.Loading)

    /**
     * Null until onTypeSelected is first called, so the first value handed to ObbeLiaResultLambda
     * carries no selection.
     */
    private val selectedType: MutableStateFlow<HeatingType?> = MutableStateFlow(null)

    /**
     * transformLatest cancels the inner selection collection whenever a new location result
     * arrives, so each selection is paired only with the latest result.
     */
    val type: StateFlow<Result<HeatingType?>> = locationResult.transformLatest { result ->
        val type = selectedType.mapLatest { ObbeLiaResultLambda(it, result) }

        emitAll(type)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), Result.Loading)

    override val saveAction: Action<out Any> =
        UpdateObbeLiaLambda(this, updateLocationUseCase).byAction(viewModelScope)

    /**
     * Starts as false and stays false until both inputs have emitted into
     * HeatingTypeChangedLambda.
     */
    override val saveActionEnabled: StateFlow<Boolean> =
        combine(type, locationResult, ::HeatingTypeChangedLambda)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    fun onTypeSelected(type: HeatingType) {
        // Selecting the same type again emits nothing, since MutableStateFlow skips values equal
        // to its current one.
        selectedType.value = type
    }
}
