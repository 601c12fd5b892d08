/*
 * Holds the state of one meter's settings and its delete and two toggle operations. The meter id
 * from saved state feeds an observed flow that becomes a StateFlow starting at Loading. Each
 * action reads the current meter from that StateFlow when it runs and passes it, or a copy with
 * one flag inverted, to a use case. Invoking an action while the state is still Loading throws.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen
import com.norriria.watts.feature.meter.domain.usecase.DeleteWelmeRenUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase
import com.norriria.watts.injection.DefaultDispatcher

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class WelmeRenSettingsViewModel @Inject constructor(
    observeWelmeRenUseCase: ObserveWelmeRenUseCase,
    deleteWelmeRenUseCase: DeleteWelmeRenUseCase,
    updateWelmeRenUseCase: UpdateWelmeRenUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Navigation argument; a missing "welmeRenId" throws when the view model is constructed.
     */
    val welmeRenId: String = savedStateHandle.get<String>("welmeRenId")!!

    /**
     * Null emissions are dropped, so the state stays Loading until a meter arrives and keeps the
     * last meter if a null follows. WhileSubscribed(5_000L) keeps the upstream running for five
     * seconds after the last collector leaves.
     */
    val welmeRen: StateFlow<WelmeRenSettingsUiStateState> =
        observeWelmeRenUseCase(welmeRenId)
            .filterNotNull()
            .mapLatest { WelmeRenSettingsUiStateState.Ready(it) }
            .flowOn(defaultDispatcher)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000L),
                initialValue = WelmeRenSettingsUiStateState.Loading
            )

    /**
     * The flow is cold, so the meter is read each time the action runs, not when the view model is
     * built.
     */
    val deleteMeterAction: Action<Unit> = flow {
        emitAll(deleteWelmeRenUseCase(welmeRen.value.meter()!!))
    }.byAction(viewModelScope)

    /**
     * The new value is the inverse of the meter held in state, not of the switch's displayed
     * value, e.g. isActive true is sent as false.
     */
    val toggleIsActiveAction: Action<Unit> = flow {
        val meter = welmeRen.value.meter()!!
        emitAll(updateWelmeRenUseCase(meter.copy(isActive = !meter.isActive)))
    }.byAction(viewModelScope)

    /**
     * Same as the active toggle, but only isBiMeter is inverted.
     */
    val toggleIsSubMeterAction: Action<Unit> = flow {
        val meter = welmeRen.value.meter()!!
        emitAll(updateWelmeRenUseCase(meter.copy(isBiMeter = !meter.isBiMeter)))
    }.byAction(viewModelScope)

    /**
     * meter() returns null for Loading, so callers need no when over the states.
     */
    sealed class WelmeRenSettingsUiStateState {
        data object Loading : WelmeRenSettingsUiStateState()
        data class Ready(val welmeRen: WelmeRen) : WelmeRenSettingsUiStateState()
        fun meter(): WelmeRen? = (this as? Ready)?.welmeRen
    }
}
