package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber

import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.velvonex.feature.homegrid.presentation.loadingState
import com.norriria.watts.velvonex.interactions.onlySuccess
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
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
    abstract val serialNumber: Flow<Result<SerialNumber>>

    val actionBindDevice: Action<SerialNumber> by lazy {
        // The first valid serial number is checked for a connection, then bound.
        serialNumber.onlySuccess()
            .take(1)
            .flatMapConcat { requireConnectedUseCase(it) }
            .flatMapConcat { homegridBindAuthenticatedUseCase(it) }
            .byAction(viewModelScope)
    }

    /**
     * Errors and loading state both come from the bind action. A device bound without
     * authentication or not connected is no error: it leads on to its own step.
     */
    val error: Error by lazy { Error(viewModelScope, actionBindDevice.filterNotNull().mapBindingResult()) }

    /**
     * A bound device, a device bound without authentication and a device that could not be
     * connected each lead on to their own step.
     */
    val successEvent: Event<BindingResult> by lazy {
        Event(
            viewModelScope,
            actionBindDevice.map { result ->
                when (result) {
                    is Result.Success -> Result.Success(BindingResult.BoundAuthenticated(result.data))
                    is Result.Error -> when (val exception = result.exception) {
                        is HomegridBindAuthenticatedUseCase.BoundNotAuthenticated ->
                            Result.Success(BindingResult.BoundNotAuthenticated(exception.serialNumber))
                        is RequireConnectedUseCase.ConnectionFailure ->
                            Result.Success(BindingResult.ConnectionFailure(exception.serialNumber))
                        else -> result
                    }
                    // The action starts each collector (and a reset) with null: no result yet.
                    Result.Loading, null -> Result.Loading
                }
            }
        )
    }

    val isMainActionLoading: StateFlow<Boolean> by lazy { actionBindDevice.loadingState(viewModelScope) }

    /**
     * Lazy because this reads the abstract serialNumber. Reading it during base construction
     * would run before the subclass is initialised.
     */
    val isMainActionEnabled: StateFlow<Boolean> by lazy {
        // Enabled only when a serial number has loaded successfully and no bind is running. Starts
        // as false, and the upstream stops once no one collects.
        combine(serialNumber, isMainActionLoading) { result, isLoading ->
            result is Result.Success && !isLoading
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    }
}
