/*
 * Looks up the device id, wraps it as a SerialNumber and exposes it as a state flow that starts at
 * Loading. A second flow, step, turns that lookup into Searching or NotFound for the screen.
 * Binding starts as soon as the view model is built, through the base class, which is given the
 * connection and bind use cases.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDeviceIdUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BaseDraleRoViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class DraleRoBluetoothViewModel @Inject constructor(
    homegridGetDeviceIdUseCase: HomegridGetDeviceIdUseCase,
    requireConnectedUseCase: RequireConnectedUseCase,
    homegridBindAuthenticatedUseCase: HomegridBindAuthenticatedUseCase
) : BaseDraleRoViewModel(requireConnectedUseCase, homegridBindAuthenticatedUseCase) {

    /**
     * Upstream collection stops 5 seconds after the last collector leaves and restarts when a new
     * one arrives.
     */
    override val serialNumber: StateFlow<Result<SerialNumber>> = homegridGetDeviceIdUseCase()
        .map { SerialNumber(it) }
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Result.Loading
        )

    /**
     * Lazy, so this derived flow is only built on first access.
     */
    val step: StateFlow<Step> by lazy {
        serialNumber
            // Only a failed lookup counts as not found; everything else keeps searching.
            .map { result ->
                when (result) {
                    is Result.Error -> Step.NotFound
                    is Result.Loading -> Step.Searching
                    is Result.Success -> Step.Searching
                    null -> Step.Searching
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = Step.Searching
            )
    }

    /**
     * This init block runs after the serialNumber initializer above has assigned its value, so
     * binding starts only once that flow exists.
     */
    init {
        actionBindDevice()
    }

    sealed class Step {
        object Searching : Step()
        object NotFound : Step()
    }
}
