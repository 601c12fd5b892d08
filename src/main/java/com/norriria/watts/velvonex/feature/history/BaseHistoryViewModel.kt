/*
 * Builds the consumption history chart's pages and the values around them for one device. The
 * subclass supplies the yearly and weekly readings. Monthly and daily readings are flattened out
 * of the yearly ones. Each granularity and dimension pair gets its own flow, which maps readings
 * through mapToConsumptionPageItems into newest-first maps keyed by page index. selectData picks
 * one of these flows, a single collect job copies it into dataSet, and focusedPageItem (dataSet at
 * currentPage) drives dateRange, price plans, forecast visibility and header data. Most derived
 * flows are lazy, so the abstract flows are read only on first access, after construction has
 * finished.
 */
package com.norriria.watts.velvonex.feature.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.component.velvonex.barchart.BarChartBookmark
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.wattslocale.WattsLocale
import com.norriria.watts.core.consumption.domain.model.AggregatedReading
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ActivePricePlans
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import java.time.Clock
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.ranges.ClosedRange
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.HeaderWeatherData
import com.norriria.watts.velvonex.interactions.onlySuccess
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * P is the page type, B the bar type, C the consumption payload of the readings and CB the
 * breakdown type. mapToConsumptionPageItems is the only step that turns readings into pages.
 * saveHeatingAllowM3 is called only from the invoice URL flow.
 */
abstract class BaseHistoryViewModel<
    P: ConsumptionPageItem,
    B: ConsumptionBarItem,
    C: Consumption,
    CB: ConsumptionBreakdownType
>(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeLocationWeatherHistoryUseCase: ObserveLocationWeatherHistoryUseCase,
    observeDeviceWithSubscriptionsUseCase: ObserveDeviceWithSubscriptionsUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    saveHeatingAllowM3: suspend (DeviceId, Boolean) -> Unit,
    private val clock: Clock,
    defaultDispatcher: CoroutineDispatcher,
    mapToConsumptionPageItems: (consumptionData: List<AggregatedReading<C>>, firstDate: LocalDateTime, dataDimension: DataDimension, granularity: Granularity, timeZone: ZoneId) -> List<P>
) : ViewModel() {

    // The one coroutine that copies the selected pages into dataSet. Each selection replaces it,
    // so at most one selection feeds dataSet from here.
    private var collectJob: Job? = null
    // The dimension whose pages collectJob collects. The device's unit, set on dataDimension as the
    // device loads, can differ from it, so a selection is compared with both.
    private var collectedDimension: DataDimension? = null

    // Null default locations are dropped, so timeZone and weatherHistory wait until a real
    // location arrives.
    val location: Flow<Location> = observeDefaultLocationUseCase().filterNotNull()
    // Starts as the Danish locale; nothing in this class changes it.
    val locale: MutableStateFlow<Locale> = MutableStateFlow(WattsLocale.DANISH.toLocale())
    // Starts at DAY. onSelectGranularity writes it directly only when dataSet is not yet a
    // Success.
    val granularity: MutableStateFlow<Granularity> = MutableStateFlow(Granularity.DAY)
    abstract val availableDimensions: MutableStateFlow<ImmutableSet<DataDimension>>
    abstract val consumptionDevice: Flow<Result<DeviceWithConsumptionDomainModel?>>
    abstract val dataDimension: MutableStateFlow<DataDimension>
    // Loading and failed results, and a successful result with no device, emit nothing. Every unit
    // page flow therefore waits for a loaded device, while currency page flows do not.
    val deviceUnit: Flow<DeviceUnit> by lazy {
        consumptionDevice.filterIsInstance<Result.Success<DeviceWithConsumptionDomainModel?>>()
            .mapNotNull { device -> device.data?.unit }
            .flowOn(defaultDispatcher)
    }

    // The device time zone wins once the device loads successfully; otherwise the app's zone is
    // used. Until both upstreams have emitted, the system default applies.
    val timeZone: StateFlow<ZoneId> by lazy {
        // The location value is ignored. It only holds the zone at its initial value until a
        // location is known, and makes the zone recompute when the location changes.
        combine(consumptionDevice, location) { device, _ ->
            when (device) {
                is Result.Success -> device.data?.timeZone ?: DateTimeUtils.appTimeZoneId()
                else -> DateTimeUtils.appTimeZoneId()
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ZoneId.systemDefault()
        )
    }

    // Recomputed whenever the readings, zone or unit emit. The current period's start is read from
    // clock again each time, so it follows the clock across period boundaries.
    private val yearlyUnitPages: Flow<Result<ImmutableMap<Int, P>>> by lazy {
        combine(yearlyBaseData, timeZone, deviceUnit) { yearlyConsumption, timeZone, unit ->
            yearlyConsumption.mapSuccess {
                // Pages are keyed by position, newest first (0 is the latest period, as the
                // chart's reversed pager shows it); currentPage indexes into this map.
                mapToConsumptionPageItems(it, getCurrentPeriodStartTime(timeZone, Granularity.YEAR, clock), DataDimension.Unit(unit), Granularity.YEAR, timeZone)
                    .sortedByDescending { it.time }.withIndex().associate { (index, point) -> index to point }.toImmutableMap()
            }
        }.flowOn(defaultDispatcher)
    }

    // Currency pages do not depend on deviceUnit, so they can appear before the device has loaded.
    private val yearlyCurrencyPages: Flow<Result<ImmutableMap<Int, P>>> by lazy {
        combine(yearlyBaseData, timeZone) { yearlyConsumption, timeZone ->
            yearlyConsumption.mapSuccess {
                mapToConsumptionPageItems(it, getCurrentPeriodStartTime(timeZone, Granularity.YEAR, clock), DataDimension.Currency, Granularity.YEAR, timeZone)
                    .sortedByDescending { it.time }.withIndex().associate { (index, point) -> index to point }.toImmutableMap()
            }
        }.flowOn(defaultDispatcher)
    }

    // The months of the yearly readings, in the order of the years.
    val monthlyData: StateFlow<Result<List<MonthlyReading<C>>>> by lazy {
        // The StateFlow starts as Result.Loading, which selectData consumers see before the first
        // yearly result.
        yearlyBaseData.map { yearly ->
            yearly.mapSuccess { years -> years.flatMap { year -> year.monthlyReadings } }
        }.flowOn(defaultDispatcher).stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5_000), initialValue = Result.Loading)
    }

    // For example, three monthly pages A, B and C, with C the newest, become {0: C, 1: B, 2: A}
    // after the descending sort and withIndex.
    private val monthlyUnitPages: Flow<Result<ImmutableMap<Int, P>>> by lazy {
        combine(monthlyData, timeZone, deviceUnit) { monthlyConsumption, timeZone, unit ->
            monthlyConsumption.mapSuccess {
                mapToConsumptionPageItems(it, getCurrentPeriodStartTime(timeZone, Granularity.MONTH, clock), DataDimension.Unit(unit), Granularity.MONTH, timeZone)
                    .sortedByDescending { it.time }.withIndex().associate { (index, point) -> index to point }.toImmutableMap()
            }
        }.flowOn(defaultDispatcher)
    }

    private val monthlyCurrencyPages: Flow<Result<ImmutableMap<Int, P>>> by lazy {
        combine(monthlyData, timeZone) { monthlyConsumption, timeZone ->
            monthlyConsumption.mapSuccess {
                mapToConsumptionPageItems(it, getCurrentPeriodStartTime(timeZone, Granularity.MONTH, clock), DataDimension.Currency, Granularity.MONTH, timeZone)
                    .sortedByDescending { it.time }.withIndex().associate { (index, point) -> index to point }.toImmutableMap()
            }
        }.flowOn(defaultDispatcher)
    }

    // Unlike monthly and daily readings, weekly readings are not derived from yearlyBaseData; the
    // subclass provides them directly.
    abstract val weeklyData: Flow<Result<List<WeeklyReading<C>>>>

    // Weeks are aligned by getCurrentPeriodStartTime to the ISO first day of the week in the
    // device's zone.
    private val weeklyUnitPages: Flow<Result<ImmutableMap<Int, P>>> by lazy {
        combine(weeklyData, timeZone, deviceUnit) { weeklyConsumption, timeZone, unit ->
            weeklyConsumption.mapSuccess {
                mapToConsumptionPageItems(it, getCurrentPeriodStartTime(timeZone, Granularity.WEEK, clock), DataDimension.Unit(unit), Granularity.WEEK, timeZone)
                    .sortedByDescending { it.time }.withIndex().associate { (index, point) -> index to point }.toImmutableMap()
            }
        }.flowOn(defaultDispatcher)
    }

    private val weeklyCurrencyPages: Flow<Result<ImmutableMap<Int, P>>> by lazy {
        combine(weeklyData, timeZone) { weeklyConsumption, timeZone ->
            weeklyConsumption.mapSuccess {
                mapToConsumptionPageItems(it, getCurrentPeriodStartTime(timeZone, Granularity.WEEK, clock), DataDimension.Currency, Granularity.WEEK, timeZone)
                    .sortedByDescending { it.time }.withIndex().associate { (index, point) -> index to point }.toImmutableMap()
            }
        }.flowOn(defaultDispatcher)
    }

    // The days of the months of the yearly readings, in their order.
    val dailyData: StateFlow<Result<List<DailyReading<C>>>> by lazy {
        // Each yearly emission rebuilds the whole day list, which then feeds both daily page flows
        // and the hourly price flows of the header.
        yearlyBaseData.map { yearly ->
            yearly.mapSuccess { years ->
                years.flatMap { year -> year.monthlyReadings.flatMap { month -> month.dailyReadings } }
            }
        }.flowOn(defaultDispatcher).stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5_000), initialValue = Result.Loading)
    }

    private val dailyUnitPages: Flow<Result<ImmutableMap<Int, P>>> by lazy {
        combine(dailyData, timeZone, deviceUnit) { dailyConsumption, timeZone, unit ->
            dailyConsumption.mapSuccess {
                mapToConsumptionPageItems(it, getCurrentPeriodStartTime(timeZone, Granularity.DAY, clock), DataDimension.Unit(unit), Granularity.DAY, timeZone)
                    .sortedByDescending { it.time }.withIndex().associate { (index, point) -> index to point }.toImmutableMap()
            }
        }.flowOn(defaultDispatcher)
    }

    private val dailyCurrencyPages: Flow<Result<ImmutableMap<Int, P>>> by lazy {
        combine(dailyData, timeZone) { dailyConsumption, timeZone ->
            dailyConsumption.mapSuccess {
                mapToConsumptionPageItems(it, getCurrentPeriodStartTime(timeZone, Granularity.DAY, clock), DataDimension.Currency, Granularity.DAY, timeZone)
                    .sortedByDescending { it.time }.withIndex().associate { (index, point) -> index to point }.toImmutableMap()
            }
        }.flowOn(defaultDispatcher)
    }

    // The source of the yearly, monthly and daily pages.
    abstract val yearlyBaseData: Flow<Result<List<YearlyReading<C>>>>

    // Written by the collect jobs and reset to Loading when a selection is made before any data
    // has arrived.
    val dataSet: MutableStateFlow<Result<ImmutableMap<Int, P>>> = MutableStateFlow(Result.Loading)
    val chartBookmark: MutableStateFlow<BarChartBookmark?> = MutableStateFlow(null)
    // A shared flow with no replay. A target page emitted while nothing collects it is dropped,
    // and emit suspends until the current collectors have taken it.
    val latestDataPage: MutableSharedFlow<BarChartTargetPage> = MutableSharedFlow()
    // Index into dataSet's keys, where 0 is the newest page. Selection changes in this class do
    // not reset it.
    val currentPage: MutableStateFlow<Int> = MutableStateFlow(0)
    val focusedPageItem: StateFlow<P?> by lazy {
        // A currentPage with no matching key (for example 5 when there are three pages) gives
        // null, just like a non-Success dataSet.
        combine(dataSet, currentPage) { dataSet, currentPage ->
            when (dataSet) {
                is Result.Success -> dataSet.data[currentPage]
                else -> null
            }
        }.flowOn(defaultDispatcher).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )
    }

    val isBackToLatestButtonShown: Flow<Boolean> by lazy {
        // Keys come from withIndex over the newest-first pages, so the latest is key 0, and
        // currentPage 2 shows the button. An empty map or a non-Success result hides it.
        combine(dataSet, currentPage) { dataSet, currentPage ->
            when (dataSet) {
                is Result.Success -> dataSet.data.keys.minOrNull()?.let { lastKey ->
                    currentPage != dataSet.data.keys.indexOf(lastKey)
                } ?: false
                else -> false
            }
        }
    }

    val selectedBarItem: MutableStateFlow<B?> = MutableStateFlow(null)
    // Starts on; only onToggleForecast flips it.
    private val forecastToggle: MutableStateFlow<Boolean> = MutableStateFlow(true)

    // True only when all three hold: DAY granularity, the toggle is on, and the focused page has
    // at least one future bar.
    open val showForecast: StateFlow<Boolean> by lazy {
        combine(focusedPageItem, granularity, forecastToggle) { focusedPageItem, granularity, forecastToggle ->
            when (focusedPageItem) {
                // Without a focused page there are no bars to forecast.
                null -> false
                else -> focusedPageItem.consumptionBarItems.any { it.dataStatus == DataStatus.Future } &&
                    forecastToggle &&
                    granularity == Granularity.DAY
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )
    }

    // Private so that changes go through onChangeConsumptionBreakdown and onToggleForecast;
    // consumptionBreakdownType is the read-only view.
    private val consumptionBreakdown: MutableStateFlow<CB?> = MutableStateFlow(null)
    val consumptionBreakdownType: StateFlow<CB?> = consumptionBreakdown.asStateFlow()
    // Every branch reads consumptionBarItems.first(), which throws on a page with no bars.
    val dateRange: Flow<ClosedRange<LocalDateTime>> by lazy {
        combine(focusedPageItem, granularity) { focusedPageItem, granularity ->
            when (focusedPageItem) {
                // A zero-length range at the current time in the system default zone, not the
                // device zone or clock.
                null -> LocalDateTime.now().let { it..it }
                else -> when (granularity) {
                    Granularity.DAY -> {
                        // For example, a first bar at 13:00 gives a range from that day's midnight
                        // to one nanosecond before the next midnight.
                        val startTime = focusedPageItem.consumptionBarItems.first().time.truncatedTo(ChronoUnit.DAYS)
                        val endTime = startTime.plusDays(1).minusNanos(1)
                        startTime..endTime
                    }
                    Granularity.WEEK -> {
                        // Seven days from the day of the first bar, ending one nanosecond before
                        // the next week begins.
                        val startTime = focusedPageItem.consumptionBarItems.first().time.truncatedTo(ChronoUnit.DAYS)
                        val endTime = startTime.plusWeeks(1).minusNanos(1)
                        startTime..endTime
                    }
                    Granularity.MONTH -> {
                        // The start is the first bar's time as it stands. The end is the midnight
                        // that starts the next month, not a nanosecond before it.
                        val endTime = YearMonth.from(focusedPageItem.consumptionBarItems.first().time).atEndOfMonth().plusDays(1).atStartOfDay()
                        focusedPageItem.consumptionBarItems.first().time..endTime
                    }
                    Granularity.YEAR -> {
                        // December's last day plus one is the first day of the next year, so the
                        // range ends at the midnight that starts the following year.
                        val endTime = YearMonth.from(focusedPageItem.consumptionBarItems.first().time).withMonth(12).atEndOfMonth().plusDays(1).atStartOfDay()
                        focusedPageItem.consumptionBarItems.first().time..endTime
                    }
                }
            }
        }
    }
    // The device's price plans that are active in the shown date range. Until the device and the
    // range are known the list is empty.
    val pricePlans: StateFlow<ActivePricePlans> by lazy {
        // Emits only once a successful non-null device, a range and a zone have all been seen.
        // After that it recomputes on each change of any of them.
        combine(consumptionDevice.onlySuccess().filterNotNull(), dateRange, timeZone) { device, dateRange, timeZone ->
            ActivePricePlans.fromPricePlans(
                allPricePlans = device.pricePlans,
                dateRange = dateRange,
                timeZoneId = timeZone,
                deviceId = device.device.deviceId
            )
        }.flowOn(defaultDispatcher).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ActivePricePlans(plans = emptyList(), deviceId = "")
        )
    }

    private val weatherHistory: Flow<Result<List<HeaderWeatherData?>>> by lazy {
        // flatMapLatest drops the previous weather observation whenever the location or zone
        // changes. The postal code is passed as text, and each weather list is mapped in the
        // current zone.
        combine(location, timeZone) { location, timeZone -> location to timeZone }
            .flatMapLatest { (location, timeZone) ->
                observeLocationWeatherHistoryUseCase(location.address.postalCode.toString())
                    .map { HeaderWeatherMapper()(it, timeZone) }
            }
            .asResult()
            .flowOn(defaultDispatcher)
    }

    // The price interval and average price of the shown range (or selected bar), from the daily
    // pages' hourly bars: unit bars for the amounts, currency bars for the costs and prices.
    private val headerPrices: Flow<Pair<HeaderPriceInterval?, HeaderAveragePrice?>> by lazy {
        // The hourly flows always come from the daily pages, even when another granularity is
        // shown. The array order is the order the price combine reads its inputs in.
        BaseHistoryViewModelPriceInfoCombine(
            arrayOf(dateRange, HourlyConsumptionsFlow(dailyUnitPages), HourlyConsumptionsCostsFlow(dailyCurrencyPages), selectedBarItem, granularity, deviceUnit, dataDimension),
            this
        )
    }

    // combine waits until each of the seven flows has emitted, so the header stays null until
    // then. The cast of each transformed value to HeaderData<CB> is unchecked because the type
    // argument is erased at runtime.
    @Suppress("UNCHECKED_CAST")
    val consumptionHeaderData: StateFlow<HeaderData<CB>?> by lazy {
        // The order of the flows is the order in which ConsumptionHeaderDataCombineTransform reads
        // them.
        combine(
            headerPrices,
            dataDimension,
            granularity,
            consumptionBreakdownType,
            selectedBarItem,
            focusedPageItem,
            weatherHistory,
        ) { array -> array }
            .transform { array -> ConsumptionHeaderDataCombineTransform(this@BaseHistoryViewModel)(this, array) }
            .map { it as HeaderData<CB> }
            .flowOn(defaultDispatcher).stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = null
            )
    }

    private val deviceWithSubscriptions by lazy {
        // Switches to the subscriptions of each newly loaded device and cancels the observation
        // for the previous one. The result is a pair of the device and its subscriptions, and
        // either part may be null.
        consumptionDevice.onlySuccess().filterNotNull().flatMapLatest { device ->
            observeDeviceWithSubscriptionsUseCase(DeviceId(device.device.deviceId))
        }.flowOn(defaultDispatcher)
    }

    // The logo of the provider of the device's first subscription, or "" without one.
    val subscriptionProviderLogo: StateFlow<String> by lazy {
        // A device change cancels an unfinished logo fetch. A missing provider maps through
        // flowOf(null) to "".
        deviceWithSubscriptions.flatMapLatest { (_, subscriptions) ->
            subscriptions?.firstOrNull()?.provider?.let { provider -> fetchProviderBottomLogoUrl(provider) } ?: flowOf(null)
        }.map { it.orEmpty() }.flowOn(defaultDispatcher).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ""
        )
    }

    // The invoice URL of the provider of the device's first subscription. The provider's m3 toggle
    // is saved for the device before each URL is emitted. Without a device or subscription nothing
    // is emitted and the URL stays "".
    val subscriptionProviderInvoiceUrl: StateFlow<String> by lazy {
        deviceWithSubscriptions.flatMapLatest { deviceWithSubscriptions ->
            val provider = deviceWithSubscriptions.second?.firstOrNull()?.provider
            if (provider == null || deviceWithSubscriptions.first == null) {
                // Switching to the empty flow cancels the previous device's URL flow without
                // emitting. A URL already shown for an earlier device therefore stays the value.
                flowOf()
            } else {
                SubscriptionProviderInvoiceUrlFlow(
                    fetchProviderInvoiceUrl(provider).filterNotNull(),
                    saveHeatingAllowM3,
                    deviceWithSubscriptions
                )
            }
        }.map { it.orEmpty() }.flowOn(defaultDispatcher).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ""
        )
    }

    fun startCollectingData() {
        // The granularity and dimension are captured now; changing them later does not redirect
        // this job.
        val currentGranularity = this.granularity.value
        val dimension = dataDimension.value
        // Set right away, before the job starts, so onSelectDataDimension already compares a new
        // choice against this dimension.
        collectedDimension = dimension
        val previousJob = collectJob
        collectJob = viewModelScope.launch {
            // The previous job is cancelled and awaited inside the new coroutine before
            // collecting, so two jobs never emit into dataSet at the same time.
            previousJob?.cancelAndJoin()
            selectData(
                granularity = currentGranularity,
                dataDimension = dimension
            ).collect(dataSet::emit)
        }
    }

    fun stopCollectingData() {
        // collectJob keeps its reference after this. A later selection cancels it again, which
        // does nothing to a finished job, and dataSet keeps its last value.
        val job = collectJob
        viewModelScope.launch {
            job?.cancelAndJoin()
        }
    }

    // Eight fixed flows cover every pair. For example, WEEK with Currency gives
    // weeklyCurrencyPages. The unit carried by DataDimension.Unit does not affect the choice; unit
    // pages use deviceUnit.
    open fun selectData(
        granularity: Granularity,
        dataDimension: DataDimension
    ): Flow<Result<ImmutableMap<Int, P>>> {
        return when (granularity) {
            Granularity.DAY -> when (dataDimension) {
                is DataDimension.Unit -> dailyUnitPages
                is DataDimension.Currency -> dailyCurrencyPages
            }
            Granularity.WEEK -> when (dataDimension) {
                is DataDimension.Unit -> weeklyUnitPages
                is DataDimension.Currency -> weeklyCurrencyPages
            }
            Granularity.MONTH -> when (dataDimension) {
                is DataDimension.Unit -> monthlyUnitPages
                is DataDimension.Currency -> monthlyCurrencyPages
            }
            Granularity.YEAR -> when (dataDimension) {
                is DataDimension.Unit -> yearlyUnitPages
                is DataDimension.Currency -> yearlyCurrencyPages
            }
        }
    }

    // Moves to the first page that holds a bar with a value. Without any such page nothing is
    // emitted and the chart stays where it is.
    fun onBackToLatest() {
        viewModelScope.launch {
            // Does nothing unless dataSet currently holds pages.
            val pages = (dataSet.value as? Result.Success)?.data ?: return@launch
            // Walks the entries in the map's order, which follows the newest-first keys. For
            // example, if every bar of page 0 is MissingValue and page 1 has a value, the target
            // is page 1.
            pages.entries.firstOrNull { (_, page) ->
                page.consumptionBarItems.any { item -> item.consumptionStatus != ConsumptionStatus.MissingValue }
            }?.let { (page, _) -> latestDataPage.emit(BarChartTargetPage(page)) }
        }
    }

    fun onChangeConsumptionBreakdown(consumptionBreakdown: CB?) {
        // Choosing the breakdown that is already active clears it. Choosing another one, or null,
        // replaces the current value.
        this.consumptionBreakdown.value = when (this.consumptionBreakdown.value) {
            consumptionBreakdown -> null
            else -> consumptionBreakdown
        }
    }

    fun onPageChanged(page: Int) {
        currentPage.value = page
    }

    open fun onSelectBarItem(barItem: B?) {
        selectedBarItem.value = barItem
    }

    fun onSelectDataDimension(targetDimension: DataDimension) {
        // Falls back to the last available dimension of the same kind, else to the last available one
        val dimension = targetDimension.takeIf { it in availableDimensions.value }
            ?: availableDimensions.value
                .findLast { availableDimension -> availableDimension::class.java == targetDimension::class.java }
            ?: availableDimensions.value.last()

        // Reselecting the current dimension does nothing and does not restart collection, unless
        // the pages being collected are of another dimension.
        if (dataDimension.value != dimension || (collectedDimension ?: dimension) != dimension) {
            // With pages already shown, they stay visible: the filter drops Loading and errors, so
            // only the first Success of the new flow replaces them.
            val currentData = dataSet.value
            when (currentData) {
                is Result.Success -> {
                    val currentGranularity = granularity.value
                    // The old job is cancelled but not awaited here, unlike in
                    // startCollectingData.
                    collectJob?.cancel()
                    collectedDimension = dimension
                    collectJob = viewModelScope.launch {
                        selectData(
                            granularity = currentGranularity,
                            dataDimension = dimension
                        ).filter { it is Result.Success }
                            .collect(dataSet::emit)
                    }
                    // Written after the new job has been launched. Flows reading dataDimension see
                    // the new value while dataSet still holds the old pages.
                    dataDimension.value = dimension
                }
                else -> {
                    // Set before startCollectingData, which reads dataDimension.value to pick the
                    // flow.
                    dataDimension.value = dimension
                    dataSet.value = Result.Loading
                    startCollectingData()
                }
            }
        }
    }

    fun onSelectGranularity(granularity: Granularity) {
        // Selecting the granularity already set does nothing.
        if (this.granularity.value != granularity) {
            val currentData = dataSet.value
            when (currentData) {
                is Result.Success -> {
                    collectJob?.cancel()
                    collectedDimension = dataDimension.value
                    collectJob = viewModelScope.launch {
                        // The new granularity goes only to selectData. granularity.value is not
                        // written on this path, but the old pages are passed to
                        // RestoreChartBookmark.
                        selectData(
                            granularity = granularity,
                            dataDimension = dataDimension.value
                        ).filter { it is Result.Success }
                            .collect(dataSet::emit)
                    }
                    viewModelScope.launch {
                        RestoreChartBookmark(this@BaseHistoryViewModel, granularity, currentData.data)()
                    }
                }
                else -> {
                    // Set before startCollectingData, which reads granularity.value to pick the
                    // flow.
                    this.granularity.value = granularity
                    dataSet.value = Result.Loading
                    startCollectingData()
                }
            }
        }
    }

    fun onToggleForecast() {
        // An active breakdown is cleared first, so toggling the forecast never leaves a breakdown
        // selected.
        if (consumptionBreakdown.value != null) {
            onChangeConsumptionBreakdown(null)
        }
        forecastToggle.value = forecastToggle.value.not()
    }

    companion object {
        /**
         * Gives the start of the current day, week, month or year in the given zone at the clock's
         * instant. It is the firstDate of every page mapping.
         */
        fun getCurrentPeriodStartTime(
            timeZone: ZoneId,
            granularity: Granularity,
            clock: Clock,
        ): LocalDateTime {
            return when (granularity) {
                // For example, a Wednesday at 15:30 gives that Wednesday at 00:00.
                Granularity.DAY -> LocalDateTime.now(clock.withZone(timeZone)).truncatedTo(ChronoUnit.DAYS)
                // previousOrSame with the ISO first day (Monday) turns a Wednesday at 15:30 into
                // the Monday before it at 00:00. On a Monday it stays on that day.
                Granularity.WEEK -> LocalDateTime.now(clock.withZone(timeZone))
                    .with(TemporalAdjusters.previousOrSame(WeekFields.ISO.firstDayOfWeek))
                    .truncatedTo(ChronoUnit.DAYS)
                // LocalDateTime has no atStartOfDay member, so this is the imported extension. The
                // date then moves to day 1 of the month.
                Granularity.MONTH -> LocalDateTime.now(clock.withZone(timeZone)).atStartOfDay().withDayOfMonth(1)
                // Month 1 and day 1 give the start of the first day of the current year.
                Granularity.YEAR -> LocalDateTime.now(clock.withZone(timeZone)).atStartOfDay().withMonth(1).withDayOfMonth(1)
            }
        }
    }
}
