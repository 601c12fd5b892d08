/*
 * Builds the dashboard screen state for one location and subscription, both read from navigation
 * arguments. The location, the five-minute values, the realtime data and the firmware-updating
 * status are each turned into flows, and derived sums and formatted times are worked out from them
 * on the default dispatcher. All of these, together with two mutable flags for error and
 * information, are merged into a single DashboardUiState StateFlow. When any source flow fails,
 * its catch block stores the throwable in errorState so the UI can show it, and clearError and the
 * information methods later reset that shared state.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveCardFirmwareUpdatingStatusUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import com.norriria.watts.feature.valtanex.ui.dashboard.navigation.DashboardArgs
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.produceUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * Default per-phase current limit used by isCurrentLStatusOk when no explicit maximum is passed.
 */
const val DEFAULT_MAX_CURRENT_FOR_L_PHASE = 25.0

/**
 * The comparison is inclusive: 25.0 against the default limit counts as OK, while 25.1 does not.
 */
fun isCurrentLStatusOk(currentCurrent: Double?, currentMax: Double = DEFAULT_MAX_CURRENT_FOR_L_PHASE): Boolean {
    // A null reading is replaced by Double.MIN_VALUE, the smallest positive double, so null passes
    // for any limit of at least that value (for example 25.0) but fails when currentMax is 0.0 or
    // negative.
    return (currentCurrent ?: Double.MIN_VALUE) <= currentMax
}

@HiltViewModel
class DashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder,
    observeLocationUseCase: ObserveLocationUseCase,
    observeFiveMinutesValuesUseCase: ObserveLocationSubscriptionFiveMinutesValuesUseCase,
    observeRealtimeDataUseCase: ObserveRealtimeDataUseCase,
    observeCardFirmwareUpdatingStatusUseCase: ObserveCardFirmwareUpdatingStatusUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    internal val clock: Clock
) : ViewModel() {
    /**
     * Reads location and subscription from the saved state through the decoder, and every use case
     * below is keyed on these values.
     */
    private val args = DashboardArgs(savedStateHandle, stringDecoder)
    /**
     * Shared error sink written by every catch block below and cleared by clearError; catching
     * ends that upstream flow, so clearing the error does not restart it.
     */
    private val errorState = MutableStateFlow<Throwable?>(null)
    private val showInformationState = MutableStateFlow(false)
    /**
     * Starts as false and stops sharing as soon as the last subscriber leaves, because
     * WhileSubscribed() is used without a timeout.
     */
    private val firmwareUpdatingStatus = observeCardFirmwareUpdatingStatusUseCase(args.location, args.subscription)
        .catch { throwable ->
            errorState.value = throwable
        }.stateIn(viewModelScope, WhileSubscribed(), false)

    // Restarts the realtime data stream whenever the firmware updating status changes
    private val realtimeData = firmwareUpdatingStatus.transformLatest {
        // The emitted status value itself is ignored and serves only as a trigger; the 5000 ms
        // stop timeout keeps the stream alive briefly across short unsubscribe gaps such as
        // configuration changes.
        emitAll(observeRealtimeDataUseCase(args.location, args.subscription))
    }.catch { throwable ->
        errorState.value = throwable
    }.stateIn(viewModelScope, WhileSubscribed(stopTimeoutMillis = 5000), emptyList())

    /**
     * distinctUntilChanged sits after catch, so equal consecutive lists do not re-trigger the sum
     * and time flows built from this one.
     */
    private val fiveMinuteValues = observeFiveMinutesValuesUseCase(args.location.id, args.subscription.value)
        .catch { throwable ->
            errorState.value = throwable
        }
        .distinctUntilChanged()
        .stateIn(viewModelScope, WhileSubscribed(), emptyList())

    /**
     * The ten lambda parameters follow the order of the flows listed above, so adding or
     * reordering a source means changing both lists in step. The location flow is widened to
     * nullable and starts 50 ms late, and an update counts as in progress only when the status is
     * exactly true.
     */
    val dashboardUiState: StateFlow<DashboardUiState> = produceUiState(
        (observeLocationUseCase(args.location) as Flow<Location?>)
            .catch { throwable ->
                errorState.value = throwable
            }
            .onStart { delay(50) },
        fiveMinuteValues,
        ConsumedSumFlow(fiveMinuteValues, this).flowOn(defaultDispatcher),
        ProducedSumFlow(fiveMinuteValues, this).flowOn(defaultDispatcher),
        TimeFlow(fiveMinuteValues, this).flowOn(defaultDispatcher),
        realtimeData,
        FormattedTimeFlow(realtimeData, this).flowOn(defaultDispatcher),
        firmwareUpdatingStatus,
        errorState,
        showInformationState,
        DashboardUiState()
    ) { location, fiveMinutesValues, consumedFromBeginningOfDay, producedFromBeginningOfDay, formattedTime, realtimeMeasurements, formattedRealtimeTime, firmwareUpdateStatus, error, showInformation ->
        DashboardUiState(
            location = location,
            fiveMinuteValues = fiveMinutesValues,
            totalConsumption = consumedFromBeginningOfDay,
            totalProduction = producedFromBeginningOfDay,
            consumptionUntilTimeString = formattedTime,
            realtimeData = realtimeMeasurements,
            lastPowerValueTimeString = formattedRealtimeTime,
            isCardUpdateInProgress = firmwareUpdateStatus == true,
            error = error,
            isValtaNexInformationShown = showInformation
        )
    }

    /**
     * Resets the shown error to null without resubscribing to any flow that has already failed.
     */
    fun clearError() {
        errorState.value = null
    }

    /**
     * Stays true until resetShowValtaNexInformation is called.
     */
    fun showValtaNexInformation() {
        showInformationState.value = true
    }

    /**
     * Hides the information panel again; calling it when the flag is already false leaves the
     * StateFlow value unchanged, so no new state is emitted.
     */
    fun resetShowValtaNexInformation() {
        showInformationState.value = false
    }
}
