/*
 * Exposes the state behind a location top app bar: the current location, every location with its
 * devices, today's aggregated device consumption and whether the notification bell is alarming.
 * Each is a StateFlow shared while subscribed, with a five second grace period after the last
 * subscriber leaves. Picking a location goes through selectedLocationId and locationChangeAction.
 * The result of that action decides whether currentLocation shows loading, an error or the
 * observed default location. currentLocation in turn feeds the ordering of allLocations.
 */
package com.norriria.watts.velvonex.appbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.common.wattslocale.WattsLocale
import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsWithConsumptionDevicesUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForApplicableDevicesUseCase
import com.norriria.watts.velvonex.feature.notificationcenter.domain.usecase.ObserveIsNotificationBellAlarmingUseCase
import java.time.Clock
import java.time.LocalDate
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import locationflow.rotateToSelectedLocation

@OptIn(ExperimentalCoroutinesApi::class)
class LocationTopAppBarViewModel @Inject constructor(
    val observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeLocationsWithConsumptionDevicesUseCase: ObserveLocationsWithConsumptionDevicesUseCase,
    val observeAggregatedConsumptionsForApplicableDevicesUseCase: ObserveAggregatedConsumptionsForApplicableDevicesUseCase,
    observeAlarmNotificationStateUseCase: ObserveIsNotificationBellAlarmingUseCase,
    private val setCurrentLocationUseCase: SetCurrentLocationUseCase,
    val clock: Clock,
    @DefaultDispatcher
    defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Public and mutable, so callers can switch zones; each change recomputes the day range used
     * by aggregatedConsumptions.
     */
    val timeZone = MutableStateFlow(DateTimeUtils.appTimeZoneId())
    private val locale = MutableStateFlow(WattsLocale.DANISH.toLocale())

    /**
     * Stays null until changeCurrentLocation runs; null values are filtered out, so nothing is set
     * before then.
     */
    private val selectedLocationId = MutableStateFlow<LocationId?>(null)

    /**
     * Only the first non-null id reaches setCurrentLocationUseCase, and transformLatest drops an
     * unfinished set flow if another upstream value arrives.
     */
    private val locationChangeAction = selectedLocationId
        .filterNotNull()
        .take(1) // Once a new location is updated we don't want to update again
        .transformLatest { emitAll(setCurrentLocationUseCase.invokeFlow(it.id)) }
        .byAction(viewModelScope)

    /**
     * onStart emits null first, so the default location is observed right away, before any
     * location change is triggered.
     */
    val currentLocation: StateFlow<Result<Location>> = locationChangeAction
        .onStart<Result<Unit>?> { emit(null) }
        .transformLatest { locationChangeActionResult ->
            val flowToEmit = when (locationChangeActionResult) {
                // While the set call is loading or has failed, the default location is not
                // observed and its result is passed on as is.
                Result.Loading -> flow { emit(Result.Loading) }
                is Result.Error -> flow { emit(locationChangeActionResult) }
                is Result.Success, null -> observeDefaultLocationUseCase()
                    .filterNotNull()
                    .asResult()
            }
            // transformLatest cancels the previous default-location observation whenever a new
            // action result arrives.
            emitAll(flowToEmit)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    /**
     * @property [Result.Loading] when any of the emissions in [observeLocationsWithConsumptionDevicesUseCase] and
     * emission in currentLocation are not emitted to ensure they can not be null at the same time.
     */
    val allLocations: StateFlow<Result<ImmutableList<LocationWithDevices>>> = combine(
        observeLocationsWithConsumptionDevicesUseCase(),
        currentLocation
            .map<Result<Location>, Result<Location>?> { it }
            .onStart { emit(null) },
        // The current location is listed first; the others keep their order after it
        rotateToSelectedLocation,
    )
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    /**
     * The ticker fires every minute, but only a change of day or zone gets past
     * distinctUntilChanged and restarts the consumption query.
     */
    val aggregatedConsumptions: StateFlow<Result<ImmutableMap<DeviceId, AggregatedDeviceConsumption>>> = combine(
        tickerFlow(1.minutes),
        timeZone,
        locale
    ) { _, zoneId, _ ->
        // The current day in the selected time zone
        val today = LocalDate.now(clock.withZone(zoneId))
        // The range runs from midnight today to midnight tomorrow in zoneId, both ends included.
        // With the clock at 14:30 on some day, it covers that whole day. Ticks on the same day
        // give an equal pair, as does a locale change alone.
        zoneId to today.atStartOfDay(zoneId).toInstant()..today.plusDays(1).atStartOfDay(zoneId).toInstant()
    }
        .distinctUntilChanged()
        .map { (zoneId, range) -> ZonedDateTime.now(clock.withZone(zoneId)) to range }
        .transformLatest { (now, range) ->
            val timestamp = now.toInstant()

            // The timestamp is taken when the day range changes, not on every tick, so it stays
            // fixed until the next day or zone change.
            emitAll(
                observeAggregatedConsumptionsForApplicableDevicesUseCase(range, timestamp).map {
                    // Keyed by device id; if two entries share an id, associateBy keeps the last
                    // one.
                    it.associateBy { lm -> lm.deviceId }.toImmutableMap()
                }
            )
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    /**
     * Starts as false until the use case emits, so the bell shows no alarm while loading.
     */
    val notificationAlarm: Flow<Boolean> = observeAlarmNotificationStateUseCase()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Set the current location unless it is already the current one
     */
    fun changeCurrentLocation(location: LocationId) {
        // This is null unless currentLocation currently holds a Success, for example while it is
        // loading or has failed.
        val currentLocationId = (currentLocation.value as? Result.Success<Location>)?.value?.id

        // A missing current id always lets the change through; a match with the current id skips
        // it.
        if (currentLocationId == null || currentLocationId != location) {
            // tryEmit on a MutableStateFlow does not suspend. It is set before the action is
            // invoked so the action sees the new id.
            selectedLocationId.tryEmit(location)
            locationChangeAction.invoke()
        }
    }
}
