/*
 * Turns the saved-state "locationId" into the meters screen state. While the id is null nothing
 * downstream emits. Once it is set, three pipelines restart for each new id: the location with
 * HOME_GRID devices removed, the manual meters with readings, and a consumption overview from the
 * start of the current year to now. These are combined with the zone and range into a
 * MetersListCombiner, which MetersScreenStateMapper turns into uiState on the default dispatcher.
 * Upstream work runs only while there are subscribers, plus five seconds after the last one
 * leaves.
 */
package com.norriria.watts.velvonex.feature.meters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.meters.domain.ObserveWelmeRenWithReadingsUseCase
import com.norriria.watts.velvonex.feature.meters.domain.ObserveMeterConsumptionOverviewUseCase
import com.norriria.watts.velvonex.feature.meters.model.MetersScreenUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class MetersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val observeLocationUseCase: ObserveLocationUseCase,
    private val observeWelmeRenWithReadingsUseCase: ObserveWelmeRenWithReadingsUseCase,
    private val observeMeterConsumptionOverviewUseCase: ObserveMeterConsumptionOverviewUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * The zone is read once at construction, and as a StateFlow it replays that value to every
     * collector, so the range and overview use the zone from when the ViewModel was created.
     */
    private val zoneIdFlow =
        MutableStateFlow(DateTimeUtils.appTimeZoneId())

    private val locationIdFlow = savedStateHandle
        .getStateFlow<String?>("locationId", null)

    /**
     * A device is dropped when any of its subscriptions has provider HOME_GRID, and a device with
     * no subscriptions is kept because none is true for an empty list. Null locations are skipped,
     * and a new id cancels observation of the previous one.
     */
    private val locationState = locationIdFlow
        .filterNotNull()
        .flatMapLatest { locationId ->
            observeLocationUseCase(LocationId(locationId)).filterNotNull().map { location ->
                location.copy(
                    devices = location.devices.filter { device ->
                        device.subscriptions.none { it.provider == SubscriptionProvider.HOME_GRID }
                    }
                )
            }
        }
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = Result.Loading,
        )

    // Start date is currently hardcoded to the beginning of the current year
    private val consumptionRangeFlow = zoneIdFlow.map { zoneId ->
        val now = ZonedDateTime.now(zoneId)
        // Start of today in the zone, moved to January 1, gives midnight at the start of the
        // current year in that zone, so a now in mid-May yields midnight on January 1 of the same
        // year.
        val firstDayRangeInclusive = now.atStartOfDay()
            .with(TemporalAdjusters.firstDayOfYear())
            .toInstant()
        // The end is the instant at which this map runs for a collector, and it does not advance
        // afterwards.
        val lastDayRangeExclusive = now.toInstant()

        firstDayRangeInclusive.rangeTo(
            lastDayRangeExclusive
        )
    }

    /**
     * Any change to the id, range or zone cancels the running overview observation and starts a
     * new one with the latest three values.
     */
    private val consumptionOverviewFlow =
        combine(
            locationIdFlow.filterNotNull(),
            consumptionRangeFlow,
            zoneIdFlow,
            ::Triple
        ).flatMapLatest { (locationId, range, timeZoneId) ->
            observeMeterConsumptionOverviewUseCase(locationId, range, timeZoneId)
        }

    /**
     * A null from the use case is dropped rather than wrapped, so the state keeps its last value,
     * and flowOn runs the use-case work on the default dispatcher.
     */
    private val manualMetersState = locationIdFlow
        .filterNotNull()
        .flatMapLatest { locationId ->
            observeWelmeRenWithReadingsUseCase(locationId)
        }
        .filterNotNull()
        .flowOn(defaultDispatcher)
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = Result.Loading,
        )

    /**
     * combine emits only after all five sources have emitted once. The two StateFlows start at
     * Loading, so the first combined value waits on the overview. The ViewModel itself is passed
     * to the combiner.
     */
    private val combinedFlow = combine(
        locationState,
        manualMetersState,
        consumptionOverviewFlow,
        zoneIdFlow,
        consumptionRangeFlow
    ) { location, manualMeters, outlooks, zoneId, range ->
        MetersListCombiner(location, manualMeters, outlooks, zoneId, range, this)
    }

    val location: Flow<Result<Location>> get() = locationState

    /**
     * mapLatest cancels a mapping still in progress when a newer combined value arrives.
     */
    val uiState: StateFlow<MetersScreenUiState> = combinedFlow
        .mapLatest(::MetersScreenStateMapper)
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = MetersScreenUiState.Loading,
        )

    // Whole last year when the meter has a reading in the year after the given date,
    // otherwise last year up to one year before the latest reading of the given date's year
    internal fun samePeriodLastYearConsumption(meter: WelmeRenWithReadings, date: LocalDate): Double? {
        // For a date in year Y this checks for any reading in Y+1. If one exists, the period is
        // January 1 of Y-1 up to January 1 of Y, which is the whole of Y-1.
        val hasReadingInFollowingYear = meter.readings.any { it.createdDate.year == date.plusYears(1).year }
        val startOfLastYear = date.minusYears(1).with(TemporalAdjusters.firstDayOfYear())
        if (hasReadingInFollowingYear) {
            val startOfNextYear = startOfLastYear.with(TemporalAdjusters.firstDayOfNextYear())
            return meter.consumptionInPeriodIfReadingBefore(startOfLastYear, startOfNextYear)
        }
        // This is the latest reading of the date's year, whatever the list order. Without a reading
        // in the date's year there is no comparable period, so null is returned.
        val lastReadingInYear = meter.readings.filter { it.createdDate.year == date.year }.maxByOrNull { it.createdDate } ?: return null
        // The end is the day after the latest reading's date, moved back one year, so a latest
        // reading on day D of Y gives the day after D in Y-1. A reading on February 29 becomes
        // February 28 and then March 1.
        val samePeriodEnd = DateUtils.toJavaTime(lastReadingInYear.createdDate.toLocalDate()).minusYears(1).plusDays(1)
        return meter.consumptionInPeriodIfReadingBefore(startOfLastYear, samePeriodEnd)
    }

    companion object {
        // Consumption in the period, only if a reading exists on or before its start date
        private fun WelmeRenWithReadings.consumptionInPeriodIfReadingBefore(
            consumptionStartDate: LocalDate,
            consumptionEndDate: LocalDate
        ): Double? {
            // findLast searches in list order, not by date. Only whether a match exists decides
            // the result, because the reading found is not used further.
            val lastReadingBeforeStartDate =
                readings.findLast { reading ->
                    val createdDateTime = reading.createdDate
                    val createdDate = DateUtils.toJavaTime(createdDateTime.toLocalDate())
                    // A reading on the start day itself counts, so a reading exactly on January 1
                    // of Y-1 is enough.
                    createdDate.isBefore(consumptionStartDate) ||
                    with(DateUtils) { createdDate.isSameDayAs(consumptionStartDate) }
                }

            return if (lastReadingBeforeStartDate != null) {
                getConsumptionInPeriod(consumptionStartDate.toThreeTen(), consumptionEndDate.toThreeTen())
            } else {
                null
            }
        }
    }
}
