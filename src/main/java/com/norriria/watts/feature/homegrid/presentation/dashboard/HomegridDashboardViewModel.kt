/*
 * Builds the Homegrid dashboard screen state for the location named in the navigation arguments.
 * The location's first Homegrid device is observed, its realtime power data is streamed once
 * onboarding is over, and both are folded into a PowerFlowUiState that feeds uiState together with
 * errorState.
 */
package com.norriria.watts.feature.homegrid.presentation.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.homegrid.domain.usecase.dashboard.HomegridObserveRealtimeDataUseCase
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.util.produceUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class HomegridDashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    observeLocationUseCase: ObserveLocationUseCase,
    homeGridObserveRealtimeDataUseCase: HomegridObserveRealtimeDataUseCase,
) : ViewModel() {

    private val args = HomegridDashboardFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the last error and whether it should still be shown; clearError turns the flag off but
     * keeps the throwable.
     */
    private val errorState = MutableStateFlow<Pair<Throwable, Boolean>?>(null)
    private val locationFlow = observeLocationUseCase(LocationId(args.locationId))

    // First device of the location that has a Homegrid subscription, or null if there is none.
    private val homegridDeviceFlow = locationFlow.map { location ->
        location?.devices?.firstOrNull { device ->
            device.subscriptions.any { it.provider == SubscriptionProvider.HOME_GRID }
        }
    }

    // Realtime data is only observed for devices whose Homegrid subscription is past onboarding.
    private val realtimeResults = homegridDeviceFlow
        .filter { device ->
            device?.subscriptions?.none {
                // For a null device, none is never called and the result is null, which fails the
                // == true check. So a missing device and one still holding a temporary onboarding
                // id are both dropped, and flatMapLatest cancels the old stream when a new device
                // passes.
                it.provider == SubscriptionProvider.HOME_GRID &&
                    SubscriptionId.isTemporaryIdForOnboarding(it.id)
            } == true
        }
        .filterNotNull()
        .flatMapLatest { device ->
            homeGridObserveRealtimeDataUseCase(device.id, device.locationId.id)
        }.asResult()

    /**
     * combineTransform emits only after every source has emitted, so nothing comes out until the
     * first realtime result arrives.
     */
    private val dashboardFlow = combineTransform(
        flow { emit(Unit) },
        realtimeResults,
        homegridDeviceFlow,
    ) { _, result, device ->
        emit(
            when {
                // The device check comes first, so if the device disappears after data has
                // arrived, the last result is ignored.
                device == null -> PowerFlowUiState.ReadyWithoutPowerFlow
                result is Result.Success -> PowerFlowUiState.ReadyWithPowerFlow(result.data)
                result is Result.Error -> PowerFlowUiState.Error(result.exception)
                else -> PowerFlowUiState.Loading
            }
        )
    }.onStart {
        // Covers the wait before combineTransform's first emission.
        emit(PowerFlowUiState.Loading)
    }

    /**
     * The lambda reads only the power flow state and the error. Loading with no error is the
     * starting value.
     */
    val uiState: StateFlow<HomeGridDashboardUiState> = produceUiState(
        homegridDeviceFlow,
        realtimeResults,
        dashboardFlow,
        errorState,
        HomeGridDashboardUiState(PowerFlowUiState.Loading, false, false),
    ) { _, _, powerFlowUiState, error ->
        HomeGridDashboardUiState(powerFlowUiState, false, false, error)
    }

    fun clearError() {
        // When no error is stored, the value stays null.
        errorState.value = errorState.value?.copy(second = false)
    }
}
