package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

abstract class BaseDraleRoViewModel(
    requireConnectedUseCase: RequireConnectedUseCase,
    homegridBindAuthenticatedUseCase: HomegridBindAuthenticatedUseCase
) : ViewModel() {
    abstract fun getSerialNumber(): Flow<Result<SerialNumber>>

    val actionBindDevice: Action<SerialNumber> by lazy {
        Action(
            viewModelScope,
            requireConnectedUseCase::invoke,
            homegridBindAuthenticatedUseCase::invoke
        )
    }

    /**
     * Errors and loading state both come from the bind action.
     */
    val error: Error by lazy { actionBindDevice.error }

    val successEvent: Event<BindingResult> by lazy { Event(viewModelScope) }

    val isMainActionLoading: StateFlow<Boolean> by lazy { actionBindDevice.isLoading }

    /**
     * Lazy because this calls the abstract getSerialNumber(). Reading it during base construction
     * would run before the subclass is initialised.
     */
    val isMainActionEnabled: StateFlow<Boolean> by lazy {
        // Enabled only when a serial number has loaded successfully and no bind is running. Starts
        // as false, and the upstream stops once no one collects.
        combine(getSerialNumber(), isMainActionLoading) { result, isLoading ->
            result.getSuccessOrNull() != null && !isLoading
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    }
}
