/*
 * Builds the 15-minute price screen's state from the default location. The consuming electricity
 * meter's price plans, the time zone and the reduced-tax toggle drive a fetch that reaches from
 * fetchDayLimit days back to the end of today, and the fetch runs again whenever any of these
 * inputs or the retry counter changes. Its result is combined with the selected hour, the focused
 * day and the target day read from saved state into one PriceScreenUiState. UI callbacks only
 * write to private MutableStateFlows, so every output is derived from them. The outputs are shared
 * while subscribed and keep running for five seconds after the last collector leaves.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.navigation.decoder.StringDecoder
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.user.domain.model.isHomegridDevice
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.co2.domain.ObserveLatestElectricityPriceUseCase
import com.norriria.watts.velvonex.feature.price.domain.FetchNortaVel15minUseCase
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import com.norriria.watts.velvonex.feature.price.model.toDayPrices
import com.norriria.watts.velvonex.feature.price.model.toUiState
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The 15-minute prices of the last days up to today, opened on the day the price screen passes
 * as "targetDayInstant".
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Prices15minViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeLatestElectricityPriceUseCase: ObserveLatestElectricityPriceUseCase,
    private val fetchNortaVel15minUseCase: FetchNortaVel15minUseCase,
    observeDevicePricePlansUseCase: ObserveDevicePricePlansUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringDecoder
) : ViewModel() {

    /** Days before today that are fetched. */
    val fetchDayLimit: Int = FETCH_DAY_LIMIT

    /**
     * The ticker, the fetch window, the shown day and the back-to-now check all read this zone, so
     * a new value restarts each of them.
     */
    val timeZone = MutableStateFlow(DateTimeUtils.appTimeZoneId())
    /**
     * Exposed as a read-only StateFlow and never written in this class, so it stays DAY.
     */
    val granularity: StateFlow<Granularity> = MutableStateFlow(Granularity.DAY)
    /**
     * Read-only like granularity and never written here, so it stays PRICE.
     */
    val dataDimension: StateFlow<DataDimension> = MutableStateFlow(DataDimension.PRICE)

    /**
     * Kept private so only onPriceToggle can change it; every change triggers a new fetch with the
     * other tax mode.
     */
    private val reducedTaxEnabled = MutableStateFlow(false)
    val isReducedTaxEnabled = reducedTaxEnabled.asStateFlow()

    /**
     * flatMapLatest starts a fresh quarter-hour ticker in the new zone and drops the old one.
     * Before the first tick, the time shown is now truncated to the hour, so 14:37 starts out as
     * 14:00.
     */
    val currentTime: StateFlow<LocalDateTime> = timeZone
        .flatMapLatest { zone -> flow { QuarterHourTicker(zone).collectInto(this) } }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(DefaultSubscriptionTime),
            LocalDateTime.now(timeZone.value).truncatedTo(ChronoUnit.HOURS)
        )

    /**
     * Written by TargetDayObserver from the saved navigation state; null means no day was
     * requested, and onBackToNow clears it.
     */
    private val targetDay = MutableStateFlow<Instant?>(null)
    /**
     * Only its changes matter: each increment makes combine emit again, and the lambda ignores the
     * value itself.
     */
    private val retries = MutableStateFlow(0)
    /**
     * Holds only price hours, because every writer casts to Hour.Price and stores null for any
     * other item.
     */
    private val selectedHour = MutableStateFlow<ChartDataItem.Hour.Price?>(null)
    /**
     * While this is null, uiState falls back to the target day.
     */
    private val focusedDay = MutableStateFlow<ChartDataItem.Day?>(null)

    /**
     * The observer runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { TargetDayObserver(savedStateHandle, targetDay, stringDecoder).observe() }
    }

    /**
     * Nothing loads until a default location exists, so the UI state stays Loading until then.
     */
    private val location = observeDefaultLocationUseCase().filterNotNull()

    /**
     * flatMapLatest drops the previous meter's plan flow when the location changes. A location
     * without a matching meter still emits an empty plan list, so the fetch is not blocked.
     */
    private val pricePlans = location.flatMapLatest { location ->
        // The plans of the consuming electricity meter; production and Homegrid devices have none.
        location.devices
            .firstOrNull { it.type == UtilityType.ELECTRICITY && !it.isProducing && !it.isHomegridDevice() }
            ?.let { observeDevicePricePlansUseCase(DeviceId(it.id)) }
            ?: flowOf(emptyList())
    }

    /**
     * The fetch runs for every combination of inputs, and flatMapLatest below cancels a fetch
     * still in flight when a newer one starts.
     */
    private val prices = combine(location, pricePlans, timeZone, isReducedTaxEnabled, retries) { location, plans, zone, reducedTax, _ ->
        val today = Instant.now()
        // With a limit of 2 and now at 10:00 on the 15th in the zone, from is the start of the
        // 13th and to the start of the 16th, so three whole days are fetched.
        val from = today.atZone(zone).minusDays(fetchDayLimit.toLong()).toLocalDate().atStartOfDay(zone).toInstant()
        val to = today.atZone(zone).toLocalDate().plusDays(1).atStartOfDay(zone).toInstant()
        fetchNortaVel15minUseCase(location, from, to, zone, plans, reducedTax).map { it.toDayPrices(zone, is15Mins = true) }
    }
        .flatMapLatest { it.asResult() }
        .flowOn(defaultDispatcher)

    /**
     * The shown day is resolved only from a successful result, so the target day takes effect only
     * once prices have loaded and contain that date.
     */
    val uiState: StateFlow<PriceScreenUiState> = combine(prices, selectedHour, focusedDay, targetDay, timeZone) { result, hour, day, target, zone ->
        // Until a day is focused, the day the price screen asked for is shown.
        val shownDay = day ?: target?.let { instant ->
            (result as? Result.Success<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>>)?.data
                ?.firstOrNull { it.first.date == instant.atZone(zone).toLocalDate() }?.first
        }
        // The initial-day flag is true only when a day could be resolved, whether it was focused
        // or taken from the target.
        result.toUiState(hour, shownDay, zone, is15Mins = true, useFocusedDayAsInitialDay = shownDay != null)
    }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), PriceScreenUiState.Loading)

    /**
     * Shown once a focused day differs from today's date in the current zone; focusing today or
     * clearing the focus hides it.
     */
    val isBackToNowButtonShown: StateFlow<Boolean> = combine(focusedDay, timeZone) { day, zone ->
        day != null && day.date != LocalDate.now(zone)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), false)

    /**
     * A null item, or any item that is not a price hour, clears the selection.
     */
    fun onValueSelected(item: ChartDataItem?) {
        selectedHour.value = item as? ChartDataItem.Hour.Price
    }

    /**
     * A tap stores the item the same way as a selection, so tapping a non-price item also clears
     * it.
     */
    fun onHourTapped(item: ChartDataItem) {
        selectedHour.value = item as? ChartDataItem.Hour.Price
    }

    /**
     * This overrides the target day in uiState from now on.
     */
    fun onDaySelected(day: ChartDataItem.Day) {
        focusedDay.value = day
    }

    fun onDayTapped(day: PriceDay) {
        focusedDay.value = day.focusedDay
    }

    /**
     * The month's current-day prices become the focused day.
     */
    fun onMonthTapped(month: PriceMonth) {
        focusedDay.value = month.currentDayPrices
    }

    /**
     * Page indexes map onto dayWithHourlyPrices. An index out of range, or a state that is not
     * PriceDay, changes nothing.
     */
    fun onPageChanged(page: Int) {
        (uiState.value as? PriceDay)?.dayWithHourlyPrices?.getOrNull(page)?.let { (day, _) ->
            if (day != focusedDay.value) {
                // The selection is cleared before the focus moves, so an hour from the previous
                // day is not left selected; landing on the same day keeps it.
                selectedHour.value = null
                focusedDay.value = day
            }
        }
    }

    /**
     * Resets all three, so uiState no longer reopens on the requested day and the back-to-now
     * button hides.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onBackToNow(targetIndex: Int, now: LocalDateTime) {
        selectedHour.value = null
        focusedDay.value = null
        targetDay.value = null
    }

    @Suppress("UNUSED_PARAMETER")
    fun onScrolledToNow(index: Int) {
        selectedHour.value = null
    }

    /**
     * The value only grows, and each change makes the prices combine run the fetch again.
     */
    fun onRetry() {
        retries.value++
    }

    /**
     * Setting the same value again emits nothing, because a StateFlow ignores equal values.
     */
    fun onPriceToggle(isReducedTax: Boolean) {
        reducedTaxEnabled.value = isReducedTax
    }

    private companion object {
        /**
         * Time in milliseconds that the shared flows stay active after their last subscriber
         * leaves.
         */
        const val DefaultSubscriptionTime = 5000L
        const val FETCH_DAY_LIMIT = 2
    }
}
