/*
 * Builds the chart screen state for electricity prices and CO2 data of the current location. The
 * default location, the app time zone and a reduced-tax flag decide which computed prices are
 * observed, while two actions run the price and CO2 syncs and merge their loading states or
 * results with the observed data. Hour, day and month selection and focus are held in
 * MutableStateFlows that feed day and month mappers, and uiState picks one of four mapped states
 * by dimension and granularity. The shared flows use stateIn with WhileSubscribed, so their
 * upstream keeps running for 5000 ms after the last subscriber leaves. Two init blocks start a
 * price sync and pass the saved state to the location use case and to DataDimensionObserver.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.common.result.map
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase
import com.norriria.watts.feature.dashboard.nortavel.domain.ComputedElectricityPrice
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.isHomegridDevice
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.co2.domain.Co2AndOrigin
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.price.domain.ObserveAllComputedNortaVelUseCase
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.MonthCo2
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import com.norriria.watts.velvonex.feature.price.model.toDailyCo2
import com.norriria.watts.velvonex.feature.price.model.toDayPrices
import com.norriria.watts.velvonex.feature.price.model.toMonthPrices
import com.norriria.watts.velvonex.feature.price.model.toMonthlyCo2
import com.norriria.watts.velvonex.feature.price.model.toUiState
import com.norriria.watts.velvonex.interactions.onlySuccess
import com.norriria.watts.velvonex.interactions.requireSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes
import timber.log.Timber

/**
 * Hilt injects the use cases, the saved state and the default dispatcher. The location, price plan
 * and CO2 observers are plain constructor parameters, so they are used only while the properties
 * below are initialised and are not kept as fields.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class PriceViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    private val observeAllComputedNortaVelUseCase: ObserveAllComputedNortaVelUseCase,
    private val syncNortaVelUseCase: SyncNortaVelUseCase,
    observeDevicePricePlansUseCase: ObserveDevicePricePlansUseCase,
    observeCo2AndOriginUseCase: ObserveCo2AndOriginUseCase,
    private val syncCo2AndOriginUseCase: SyncCo2AndOriginUseCase,
    private val setCurrentLocationUseCase: SetCurrentLocationUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The zone used by every date conversion below. Changing it restarts the clock, the price and
     * CO2 observations and every mapper that takes a zone. It starts from the app time zone.
     */
    val timeZone = MutableStateFlow(DateTimeUtils.appTimeZoneId())

    /**
     * Null locations are dropped before asResult, so no wrapped value holds null. Until the first
     * location arrives, subscribers see Result.Loading.
     */
    val currentLocation = observeDefaultLocationUseCase()
        .filterNotNull()
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), Result.Loading)

    /**
     * This flag is written only through onEnableReducedTax and is exposed read-only as
     * isReducedTaxEnabled.
     */
    private val reducedTaxEnabledFlag = MutableStateFlow(false)
    val isReducedTaxEnabled = reducedTaxEnabledFlag.asStateFlow()

    /**
     * This is the start of the current hour, refreshed every minute. A new zone cancels the old
     * clock through flatMapLatest. The initial value is computed the same way, so subscribers get
     * a valid hour before the first tick.
     */
    val currentTime = timeZone.flatMapLatest { zoneId ->
        timeAsFlow(zoneId)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(DefaultSubscriptionTime),
            LocalDateTime.now(timeZone.value).truncatedTo(ChronoUnit.HOURS)
        )

    /**
     * When this value changes, onChangeGranularity clears every selection.
     */
    val granularity = MutableStateFlow(Granularity.DAY)
    /**
     * The dimension is logged on every change. This collector is launched directly in
     * viewModelScope, so it runs for the whole life of the ViewModel whether or not anything
     * observes the screen.
     */
    val dataDimension = MutableStateFlow(DataDimension.PRICE).also { dimension ->
        viewModelScope.launch {
            dimension.collect { Timber.d("Dimension: $it") }
        }
    }

    /**
     * Only successful locations count here. distinctUntilChanged on the id keeps a re-emitted
     * location from restarting the observation. Any change of location, zone or reduced-tax flag
     * cancels the running observation through transformLatest and starts a new one.
     */
    private val priceChartData = combine(
        currentLocation.onlySuccess().map { it.id }.distinctUntilChanged(),
        timeZone,
        isReducedTaxEnabled
    ) { selection, timeZone, reducedTax ->  Triple(selection, timeZone, reducedTax) }
        .transformLatest { (selection, timeZone, reducedTax) ->
            observeAllComputedNortaVelUseCase(selection.id, null, timeZone, reducedTax).collect { emit(it) }
        }

    /**
     * With by lazy the Action is created on first access, which the init block below triggers at
     * construction.
     */
    val actionGetPrices: Action<Unit> by lazy {
        Action(viewModelScope) {
            // fold turns the sync's success value or failure into Result.Success or Result.Error
            // for the Action.
            handler { syncNortaVelUseCase().fold({ Result.Success(it) }, { Result.Error(it) }) }
        }
    }

    init {
        // A price sync starts on the default dispatcher as soon as the ViewModel is created,
        // independent of any subscriber.
        viewModelScope.launch(defaultDispatcher) {
            actionGetPrices()
        }
    }

    /**
     * Only Loading values pass from the sync action and from the location, so a running sync or
     * location lookup shows loading. Chart data itself comes only from priceChartData through
     * asResult. Whichever source emits last is the current value.
     */
    private val priceResult = merge(
        actionGetPrices.filter { it is Result.Loading }.map { Result.Loading },
        currentLocation.filter { it is Result.Loading }.map { Result.Loading },
        priceChartData.asResult()
    )
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), Result.Loading)

    /**
     * The day prices grouped by month, regrouped when the zone changes.
     */
    private val monthPrices = timeZone
        .flatMapLatest { timeZone -> priceResult.map { result -> result.map { it.toDayPrices(timeZone).toMonthPrices() } } }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), Result.Loading)

    /**
     * These five flows hold the selection and focus state, where null means nothing is selected.
     * The functions below write them, and onChangeDimension or a real granularity change clears
     * all five.
     */
    private val selectedHourPrice = MutableStateFlow<ChartDataItem.Hour.Price?>(null)
    private val selectedHourCo2 = MutableStateFlow<ChartDataItem.Hour.Co2?>(null)
    private val selectedDay = MutableStateFlow<ChartDataItem.Day?>(null)
    private val focusedMonthPrices = MutableStateFlow<MonthPrices?>(null)
    private val focusedMonthCo2 = MutableStateFlow<MonthCo2?>(null)

    /**
     * A selected hour wins over a selected day, and a selected day wins over a focused price
     * month; with none of them the value is null. A focused month gives midnight of its first day
     * in timeZone, as an Instant. The focused CO2 month is not an input here.
     */
    val target15minPriceDate: StateFlow<Instant?> = combine(
        timeZone,
        selectedHourPrice,
        selectedDay,
        focusedMonthPrices
    ) { timeZone, hour, day, month ->
        when {
            hour != null -> hour.time.atZone(timeZone).toInstant()
            day != null -> day.date.atStartOfDay().atZone(timeZone).toInstant()
            month != null -> {
                val monthDate = month.month.atDay(1)
                monthDate.atStartOfDay().atZone(timeZone).toInstant()
            }
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), null)

    /**
     * combine with six flows uses the array form, so the inputs arrive untyped and are cast by
     * position. The casts below must follow the order of the flows listed above.
     */
    val isBackToNowButtonShown = combine(
        selectedDay,
        focusedMonthPrices,
        focusedMonthCo2,
        granularity,
        dataDimension,
        timeZone
    ) { inputs ->
        val day = inputs[0] as ChartDataItem.Day?
        val monthPrices = inputs[1] as MonthPrices?
        val monthCo2 = inputs[2] as MonthCo2?
        val granularityChoice = inputs[3] as Granularity
        val dimension = inputs[4] as DataDimension
        val timeZone = inputs[5] as ZoneId

        when (granularityChoice) {
            // In the month view the focused month decides. In other views the button shows only
            // when a selected day is not today in the current zone, and it never shows with no day
            // selected.
            Granularity.MONTH -> shouldShowBackForMonth(dimension, monthPrices, timeZone, monthCo2)
            else -> day != null && day.date != LocalDate.now(timeZone)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), false)

    /**
     * For the day price state, each price result is grouped into days in timeZone and then mapped
     * with the selected hour and day.
     */
    private val priceScreenState = combine(
        priceResult,
        selectedHourPrice,
        selectedDay,
        timeZone,
        ::dayUiStateMapper
    )
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), PriceScreenUiState.Loading)

    /**
     * This month state is built from monthPrices with the selected day and the focused price
     * month. uiState passes it to chartUiStateMapper as monthPriceState.
     */
    private val co2ScreenState = combine(
        monthPrices,
        selectedDay,
        focusedMonthPrices,
        timeZone,
        ::monthUiStateMapper
    )
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), PriceScreenUiState.Loading)

    /**
     * distinctUntilChanged on the location id keeps an unchanged location from restarting the CO2
     * observation, while a new id or zone cancels the previous one through transformLatest. The
     * value is null until the first data arrives.
     */
    private val co2AndOrigin = combine(
        currentLocation.requireSuccess().map { it.id }.distinctUntilChanged(),
        timeZone,
        ::Pair
    )
        .transformLatest { (locationId, zone) ->
            observeCo2AndOriginUseCase(locationId.id).collect { emit(it) }
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), null)

    // A finished sync gives the CO2 data observed at that moment.
    val actionGetCo2: Action<List<Co2AndOrigin>> by lazy {
        Action(viewModelScope) {
            // The sync's outcome is mapped to the current co2AndOrigin value, or to an empty list
            // when that value is still null.
            handler(syncCo2AndOriginUseCase().map { co2AndOrigin.value.orEmpty() })
        }
    }

    /**
     * Results of the CO2 sync action and the observed CO2 data are merged, so whichever emits last
     * is used. Each result is split into days in timeZone and sorted with
     * DailyCo2DescendingComparator, and the value stays null until either source emits.
     */
    private val co2Result = combine(
        merge(
            actionGetCo2,
            co2AndOrigin.filterNotNull().asResult()
        ),
        timeZone,
        ::sortDailyCo2Results
    )
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), null)

    /**
     * This is the day CO2 state. A null co2Result reaches toUiState unchanged.
     */
    private val co2ChartState = combine(
        co2Result,
        timeZone,
        selectedDay,
        selectedHourCo2,
        ::dayCo2UiStateMapper
    )
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), PriceScreenUiState.Loading)

    /**
     * This is the month CO2 state. The sorted daily results are regrouped by month, then mapped
     * with the focused CO2 month and the selected day.
     */
    private val co2ChartUiState = combine(
        co2Result.map(::groupCo2ByMonth),
        timeZone,
        focusedMonthCo2,
        selectedDay,
        ::monthCo2UiStateMapper
    )
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), PriceScreenUiState.Loading)

    /**
     * The same positional casts apply here. The four states are, in order, month price, day price,
     * day CO2 and month CO2, which is the order chartUiStateMapper takes them.
     */
    val uiState = combine(
        co2ScreenState,
        priceScreenState,
        co2ChartState,
        co2ChartUiState,
        granularity,
        dataDimension
    ) { inputs ->
        chartUiStateMapper(
            inputs[0] as PriceScreenUiState,
            inputs[1] as PriceScreenUiState,
            inputs[2] as PriceScreenUiState,
            inputs[3] as PriceScreenUiState,
            inputs[4] as Granularity,
            inputs[5] as DataDimension
        )
    }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), PriceScreenUiState.Loading)

    /**
     * This is the consumption device of each successful location, or null when it has none. An
     * error is logged and ends the upstream, so the last value stays in the StateFlow.
     */
    val electricityConsumptionDevice = currentLocation.onlySuccess()
        .map { location -> location.electricityConsumptionDevice }
        .catch { error -> Timber.e(error) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), null)

    /**
     * The sources are handed over as an array in this order: price plans, device, dimension,
     * granularity, selected day, focused price month and zone. The value starts as false. An error
     * is logged and ends the flow, so the last value stays.
     */
    val showDisclaimerWhenPricePlanNotConfigured: Flow<Boolean> = DevicePriceVisibilityFlow(arrayOf(
        electricityConsumptionDevice.flatMapLatest {
            // Emitting an empty list instead of an empty flow lets combine still produce a value
            // when there is no consumption device.
            if (it == null) return@flatMapLatest flowOf(emptyList())
            // A new device cancels the previous price plan observation through flatMapLatest.
            observeDevicePricePlansUseCase(DeviceId(it.id))
        },
        electricityConsumptionDevice,
        dataDimension,
        granularity,
        selectedDay,
        focusedMonthPrices,
        timeZone
    ))
        .catch { error -> Timber.e(error) }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(DefaultSubscriptionTime), false)

    /**
     * A locationId in the saved state becomes the current location. A new id cancels the pending
     * update for the previous one, and collect() only drives the flow. A dataDimension in it
     * (the CO2 widget passes "CO2") selects the shown dimension.
     */
    init {
        // Both collectors run in viewModelScope for the whole life of the ViewModel, independent
        // of UI subscribers.
        viewModelScope.launch { DataDimensionObserver(savedStateHandle, dataDimension).observe() }
        viewModelScope.launch {
            savedStateHandle.getStateFlow<String?>("locationId", null)
                .filterNotNull()
                .flatMapLatest { location -> setCurrentLocationUseCase.invokeFlow(location) }
                .collect()
        }
    }

    // In the month view the button is shown only when a month other than the current one is focused.
    internal fun shouldShowBackForMonth(
        dimension: DataDimension,
        monthPrices: MonthPrices?,
        timeZone: ZoneId,
        monthCo2: MonthCo2?
    ): Boolean = when (dimension) {
        // With no month focused, the button stays hidden in either dimension.
        DataDimension.CO2 -> monthCo2 != null && !monthCo2.isCurrentMonth(timeZone)
        DataDimension.PRICE -> monthPrices != null && !monthPrices.isCurrentMonth(timeZone)
    }

    /**
     * This sets the dimension and clears every selection and focus, even when the dimension is
     * unchanged.
     */
    fun onChangeDimension(dataDimension: DataDimension) {
        this.dataDimension.value = dataDimension
        selectHourCo2(null)
        selectHourPrice(null)
        selectOrFocusDay(null)
        focusMonth(null)
        focusCo2Month(null)
    }

    /**
     * Unlike onChangeDimension, this does nothing when the granularity is unchanged, so choosing
     * the current granularity again keeps the selections.
     */
    fun onChangeGranularity(granularity: Granularity) {
        if (this.granularity.value != granularity) {
            this.granularity.value = granularity
            selectHourCo2(null)
            selectHourPrice(null)
            selectOrFocusDay(null)
            focusMonth(null)
            focusCo2Month(null)
        }
    }

    fun selectHourPrice(price: ChartDataItem.Hour.Price?) {
        selectedHourPrice.value = price
    }

    fun selectHourCo2(co2: ChartDataItem.Hour.Co2?) {
        selectedHourCo2.value = co2
    }

    /**
     * The same day value feeds the price, CO2, target-instant and back-button flows, so setting it
     * updates all of them at once.
     */
    fun selectOrFocusDay(day: ChartDataItem.Day?) {
        selectedDay.value = day
    }

    fun focusMonth(monthPrices: MonthPrices?) {
        focusedMonthPrices.value = monthPrices
    }

    fun focusCo2Month(monthCo2: MonthCo2?) {
        focusedMonthCo2.value = monthCo2
    }

    /**
     * A change cancels and restarts the price observation in priceChartData with the new flag.
     */
    fun onEnableReducedTax(isEnabled: Boolean) {
        reducedTaxEnabledFlag.value = isEnabled
    }

    companion object {
        /**
         * This is the time in milliseconds that WhileSubscribed keeps the upstream of each shared
         * flow alive after the last subscriber leaves. A gap shorter than this does not restart
         * it.
         */
        private const val DefaultSubscriptionTime = 5000L
    }
}

// The start of the current hour in zone, read once a minute.
private fun timeAsFlow(zone: ZoneId): Flow<LocalDateTime> = flow {
    // The loop runs until the collector is cancelled, which flatMapLatest does on a zone change,
    // and delay is where that cancellation takes effect. Because the clock polls each minute, a
    // new hour appears within about a minute.
    while (true) {
        emit(LocalDateTime.now(zone).truncatedTo(ChronoUnit.HOURS))
        delay(1.minutes)
    }
}

// The first consuming electricity device of the location that is not a homegrid one.
private val Location.electricityConsumptionDevice: Device?
    get() = devices.firstOrNull { it.type == UtilityType.ELECTRICITY && !it.isProducing && !it.isHomegridDevice() }

/**
 * The price list is grouped into days in timeZone, and the day chart state is then built with the
 * selected hour and day.
 */
private fun dayUiStateMapper(
    result: Result<List<ComputedElectricityPrice>>,
    selectedHourPrice: ChartDataItem.Hour.Price?,
    selectedDay: ChartDataItem.Day?,
    timeZone: ZoneId
): PriceScreenUiState = result.map { it.toDayPrices(timeZone) }.toUiState(selectedHourPrice, selectedDay, timeZone)

/**
 * The prices are already grouped by month here, so only the selected day and the focused month are
 * applied.
 */
private fun monthUiStateMapper(
    result: Result<List<MonthPrices>>,
    selectedDay: ChartDataItem.Day?,
    focusedMonth: MonthPrices?,
    timeZone: ZoneId
): PriceScreenUiState = result.toUiState(selectedDay, focusedMonth, timeZone)

// The CO2 action starts its collectors from null (no result yet); null stays null, as the chart mappers read it.
private fun sortDailyCo2Results(
    result: Result<List<Co2AndOrigin>>?,
    timeZone: ZoneId
): Result<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>>? =
    result?.map { it.toDailyCo2(timeZone).sortedWith(DailyCo2DescendingComparator()) }

/**
 * result is nullable and toUiState is called without a safe call, so this toUiState is defined on
 * a nullable Result and handles null itself.
 */
private fun dayCo2UiStateMapper(
    result: Result<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>>?,
    timeZone: ZoneId,
    selectedDay: ChartDataItem.Day?,
    selectedHourCo2: ChartDataItem.Hour.Co2?
): PriceScreenUiState = result.toUiState(selectedHourCo2, selectedDay, timeZone)

// Null stays null; only a success is grouped.
private fun groupCo2ByMonth(
    result: Result<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>>?
): Result<List<MonthCo2>>? = result?.map { it.toMonthlyCo2() }

/**
 * As in the day CO2 mapper, a null result goes straight to toUiState.
 */
private fun monthCo2UiStateMapper(
    result: Result<List<MonthCo2>>?,
    timeZone: ZoneId,
    focusedMonth: MonthCo2?,
    selectedDay: ChartDataItem.Day?
): PriceScreenUiState = result.toUiState(selectedDay, focusedMonth, timeZone)

// The month view pages through months of daily values; every other granularity through days of hourly ones.
private fun chartUiStateMapper(
    monthPriceState: PriceScreenUiState,
    dayPriceState: PriceScreenUiState,
    dayCo2State: PriceScreenUiState,
    monthCo2State: PriceScreenUiState,
    granularity: Granularity,
    dimension: DataDimension
): PriceScreenUiState = when (dimension) {
    // For example, PRICE with MONTH gives monthPriceState, and PRICE with DAY or any other
    // granularity gives dayPriceState.
    DataDimension.PRICE -> if (granularity == Granularity.MONTH) monthPriceState else dayPriceState
    DataDimension.CO2 -> if (granularity == Granularity.MONTH) monthCo2State else dayCo2State
}
