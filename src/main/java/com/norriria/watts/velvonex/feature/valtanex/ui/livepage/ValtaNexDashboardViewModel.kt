/*
 * Builds the live dashboard state from the current location's devices, one meter's five-minute
 * history and its realtime readings. Location data picks one electricity meter and subscription,
 * and that pair drives both per-meter streams, which restart whenever the pair changes. Each
 * per-meter stream is merged with its retry action and cached as a StateFlow. The four inputs are
 * then combined into a single DashboardUiState. Work runs on the injected default dispatcher, and
 * retryGetData fires both retry actions.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

internal const val DEFAULT_MAX_CURRENT_FOR_L_PHASE = 25.0

class ValtaNexDashboardViewModel @Inject constructor(
    observeCurrentLocationDataUseCase: ObserveCurrentLocationDataUseCase,
    observeFiveMinutesValuesUseCase: ObserveLocationSubscriptionFiveMinutesValuesUseCase,
    observeRealtimeDataUseCase: ObserveRealtimeDataUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    private val clock: Clock,
    internal val logger: Logger
) : ViewModel() {

    /**
     * Shared by device and timeZone so the location use case is collected once, and the 5000 ms
     * window keeps it running through short gaps with no subscriber.
     */
    private val locationData = observeCurrentLocationDataUseCase()
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * A null inside Success means no device qualified, and distinctUntilChanged stops an equal
     * pair from restarting the realtime and five-minute streams below.
     */
    val device: StateFlow<Result<Pair<Device, Subscription>?>> = locationData
        .onlySuccess()
        .map { (_, devices) ->
            // First electricity meter that has an active subscription with provider "14"
            devices?.firstNotNullOfOrNull { (device, subscription) ->
                if (device.deviceType == DeviceType.METER && device.utilityType == UtilityType.ELECTRICITY) {
                    subscription.firstOrNull { it.provider == "14" && it.isActive }
                        ?.let {
                            device to it
                        }
                } else {
                    null
                }
            }
        }
        .distinctUntilChanged()
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)
    /**
     * This is a plain Flow that emits only once the location has a time zone, so until then the
     * combine below produces nothing and the dashboard stays Loading.
     */
    val timeZone: Flow<ZoneId> = locationData
        .onlySuccess()
        .mapNotNull { (location, _) -> location?.timeZone }

    private val realtime = device
        .onlySuccess()
        .filterNotNull()
        .transformLatest {
            emitAll(
                observeRealtimeDataUseCase(
                    it.first.locationId,
                    it.second.id
                )
            )
        }
        .flowOn(defaultDispatcher)
    private val realtimeAction = realtime.byAction(viewModelScope)
    /**
     * Merging lets values from realtimeAction, which retryGetData invokes, reach the same cached
     * state as the normal realtime results.
     */
    private val realtimeState = merge(realtime.asResult(), realtimeAction)
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    private val fiveMinuteValues = device
        .onlySuccess()
        .filterNotNull()
        .flatMapLatest {
            observeFiveMinutesValuesUseCase(it.first.locationId.id, it.second.id.value)
                .distinctUntilChanged()
        }
        .map { values ->
            // Fill gaps between the first and last value with empty five-minute values
            val start = values.minOfOrNull { it.startsAt } ?: return@map values
            val end = values.maxOfOrNull { it.startsAt } ?: return@map values
            // The insertion-ordered set makes the result come out in ascending time order.
            val timestamps = mutableSetOf<Instant>()
            var current = start
            // For example, values at 10:00 and 10:15 give slots at 10:00, 10:05, 10:10 and 10:15.
            // Slots step from the earliest start, so a value that is off that five-minute grid
            // gets no slot and is left out.
            while (current <= end) {
                timestamps.add(current)
                current = current.plus(5, ChronoUnit.MINUTES)
            }
            // If two values share a start, the later one in the list wins.
            val valuesByStart = values.associateBy { it.startsAt }
            timestamps.map {
                // A slot with no value gets an all-zero entry, so every step between start and end
                // is present.
                valuesByStart[it]
                    ?: ObserveLocationSubscriptionFiveMinutesValuesUseCase.FiveMinuteValues(it, 0.0, 0.0, 0.0, 0.0)
            }
        }
        .flowOn(defaultDispatcher)
    private val fiveMinuteValuesAction = fiveMinuteValues.byAction(viewModelScope)
    private val fiveMinuteValuesState = merge(fiveMinuteValues.asResult(), fiveMinuteValuesAction)
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Result.Loading)

    /**
     * combine emits only after all four inputs have emitted at least once, and until then the
     * initial Loading is exposed.
     */
    val dashboardUiState: StateFlow<DashboardUiState> =
        combine(
            device,
            fiveMinuteValuesState,
            realtimeState,
            timeZone
        ) { device, fiveMinuteValues, realtimeData, timeZone ->
            DashboardStateLambda(this@ValtaNexDashboardViewModel)(device, fiveMinuteValues, realtimeData, timeZone)
        }
            .flowOn(defaultDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), DashboardUiState.Loading)

    /**
     * Returns local midnight of the current day in zoneId as an Instant, with the time read from
     * the injected clock. For example, 14:30 local maps to 00:00 local on that same day.
     */
    internal fun getStartOfToday(zoneId: ZoneId): Instant =
        Instant.now(clock).atZone(zoneId).truncatedTo(ChronoUnit.DAYS).toInstant()

    /**
     * This fires only the two retry actions and does not re-request location or device data.
     */
    fun retryGetData() {
        fiveMinuteValuesAction()
        realtimeAction()
    }
}
