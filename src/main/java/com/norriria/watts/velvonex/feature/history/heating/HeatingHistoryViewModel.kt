/*
 * Drives the heating history screen. A shared device stream is narrowed to the first device that
 * is not producing. Weekly and yearly readings are aggregated for that device, and the supply
 * temperatures for the shown range come from the same stream. The page maps and the combined UI
 * state sit on top of these. Most shared values come from BaseHistoryViewModel: date range, time
 * zone, selected bar, data set and the daily and monthly data. The cubic meter dimension has its
 * own page path, which opens only once the provider's m3 toggle is true. The properties that read
 * consumptionDevice before it is declared are lazy.
 */
package com.norriria.watts.velvonex.feature.history.heating

import app.history.heating.HeatingDimensionsFlow
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.flow.combine
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyHeatingConsumptionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyHeatingConsumptionUseCase
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.GetBravaVanUseCase
import com.norriria.watts.feature.location.domain.usecase.ObserveHeatingDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingPageItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingUiState
import com.norriria.watts.velvonex.feature.history.heating.model.BravaVanUi
import com.norriria.watts.velvonex.feature.history.heating.model.getPageConsumptionItems
import com.norriria.watts.velvonex.feature.history.heating.model.getPageConsumptionItemsInSecondaryUnit
import com.norriria.watts.core.type.device.DeviceId
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.time.Clock
import java.time.ZoneOffset
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * Most use cases go straight to the base class, with getPageConsumptionItems as its default page
 * mapper. The aggregation and BravaVan use cases are kept here for the weekly, yearly and
 * temperature flows. The cubic meter pages use getPageConsumptionItemsInSecondaryUnit instead.
 */
class HeatingHistoryViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeHeatingDeviceWithConsumptionsUseCase: ObserveHeatingDeviceWithConsumptionsUseCase,
    observeLocationWeatherHistoryUseCase: ObserveLocationWeatherHistoryUseCase,
    aggregateWeeklyConsumptionsUseCase: GetAggregatedWeeklyHeatingConsumptionUseCase,
    aggregateYearlyConsumptionsUseCase: GetAggregatedYearlyHeatingConsumptionUseCase,
    getBravaVanUseCase: GetBravaVanUseCase,
    observeDeviceWithSubscriptionsUseCase: ObserveDeviceWithSubscriptionsUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    saveAllowM3ToggleUseCase: SaveAllowM3ToggleUseCase,
    clock: Clock,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : BaseHistoryViewModel<HeatingPageItem, HeatingBarItem, Consumption.HeatingConsumption, ConsumptionBreakdownType>(
    observeDefaultLocationUseCase = observeDefaultLocationUseCase,
    observeLocationWeatherHistoryUseCase = observeLocationWeatherHistoryUseCase,
    observeDeviceWithSubscriptionsUseCase = observeDeviceWithSubscriptionsUseCase,
    fetchProviderBottomLogoUrl = fetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl = fetchProviderInvoiceUrl,
    saveHeatingAllowM3 = saveAllowM3ToggleUseCase,
    clock = clock,
    defaultDispatcher = defaultDispatcher,
    mapToConsumptionPageItems = ::getPageConsumptionItems
) {

    /**
     * The initial choice is kWh and currency. Cubic meters is absent from this set, yet selectData
     * still serves it when it is asked for.
     */
    override val availableDimensions: MutableStateFlow<ImmutableSet<DataDimension>> = MutableStateFlow(
        persistentSetOf(DataDimension.Unit(DeviceUnit.KWH), DataDimension.Currency)
    )
    /**
     * Starts at kWh, matching the first entry of availableDimensions.
     */
    override val dataDimension: MutableStateFlow<DataDimension> = MutableStateFlow(DataDimension.Unit(DeviceUnit.KWH))

    /**
     * This is lazy because it is declared above consumptionDevice. An eager initializer would run
     * before that property is assigned. It is the m3 toggle of the provider of the device's first
     * subscription; without a device, a provider or its details it counts as false.
     */
    val allowM3: Flow<Boolean> by lazy {
        // onlySuccess drops Loading and Error, so allowM3 stays silent until a device load
        // succeeds. flatMapLatest cancels the lookup for a previous device when a new one arrives.
        // A null device or a null subscription pair leads through flowOf(null) to false.
        consumptionDevice.onlySuccess()
            .flatMapLatest { meter -> meter?.let { observeDeviceWithSubscriptionsUseCase(DeviceId(it.device.deviceId)) } ?: flowOf(null) }
            .flatMapLatest { deviceWithSubscriptions ->
                deviceWithSubscriptions?.second?.firstOrNull()?.provider?.let { provider -> fetchProviderInvoiceUrl(provider) } ?: flowOf(null)
            }
            .map { details -> details?.allowM3Toggle ?: false }
            .flowOn(defaultDispatcher)
    }

    /**
     * One collection upstream serves every consumer. shareIn with replay 1 hands the latest Result
     * to late subscribers, and SharingStarted.Lazily starts it on the first subscriber and keeps
     * it running for the scope's lifetime. distinctUntilChanged before asResult drops equal device
     * lists, so an unchanged list causes no new Success.
     */
    private val sharedConsumptionDevice: Flow<Result<List<DeviceWithConsumptionDomainModel>>> = flow {
        // HeatingDimensionsFlow receives both this flow's collector and the view model. Everything
        // the stream emits goes through the collector handed over here.
        HeatingDimensionsFlow(this, observeHeatingDeviceWithConsumptionsUseCase, this@HeatingHistoryViewModel)
    }.distinctUntilChanged()
        .asResult()
        .buffer(2)
        .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    /**
     * Results that are not Success pass through unchanged. Success carries the first device that
     * is not producing, or null when there is none.
     */
    override val consumptionDevice: Flow<Result<DeviceWithConsumptionDomainModel?>> = sharedConsumptionDevice
        .map { resource ->
            when (resource) {
                is Result.Success -> Result.Success(resource.data.firstOrNull { !it.device.isProducing })
                is Result.Error -> resource
                is Result.Loading -> resource
            }
        }
        .buffer(2)
        .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    /**
     * Each reading covers the range from Instant.EPOCH to one year after the current instant.
     * combine re-aggregates with the latest of both inputs whenever either the heating device or
     * the non-null time zone emits. Because of buffer(1, SUSPEND), the device stream suspends when
     * one device is still waiting to be combined. Devices of any other subtype are filtered out,
     * so no weekly value appears for them.
     */
    override val weeklyData: Flow<Result<List<WeeklyReading<Consumption.HeatingConsumption>>>> =
        consumptionDevice.onlySuccess()
            .filterIsInstance<DeviceWithConsumptionDomainModel.Heating>()
            .filterNotNull()
            .buffer(1, onBufferOverflow = BufferOverflow.SUSPEND)
            .combine(timeZone.filterNotNull()) { device, zoneId ->
                aggregateWeeklyConsumptionsUseCase(device, Instant.EPOCH, Instant.now().plus(365, ChronoUnit.DAYS), zoneId)
            }
            .asResult()
            .buffer(2)
            .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)

    /**
     * Same shape and window as weeklyData, with yearly aggregation.
     * yearlyConsumptionsInCubicMeters also reads this flow for the YEAR granularity.
     */
    override val yearlyBaseData: Flow<Result<List<YearlyReading<Consumption.HeatingConsumption>>>> =
        consumptionDevice.onlySuccess()
            .filterIsInstance<DeviceWithConsumptionDomainModel.Heating>()
            .filterNotNull()
            .buffer(1, onBufferOverflow = BufferOverflow.SUSPEND)
            .combine(timeZone.filterNotNull()) { device, zoneId ->
                aggregateYearlyConsumptionsUseCase(device, Instant.EPOCH, Instant.now().plus(365, ChronoUnit.DAYS), zoneId)
            }
            .asResult()
            .buffer(2)
            .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)

    /**
     * The supply temperatures of the shown date range, for the selected bar when one is selected,
     * else the first period of the range. A failed request or a period without all three
     * temperatures gives null.
     */
    val bravaVan: Flow<BravaVanUi?> = combine(
        consumptionDevice.onlySuccess()
            .filterIsInstance<DeviceWithConsumptionDomainModel.Heating>()
            .map { meter -> meter.device.deviceId }
            .distinctUntilChanged(),
        dateRange.map { range -> range.start..<range.endInclusive },
        timeZone.filterNotNull(),
        selectedBarItem,
    ) { deviceId, range, zoneId, selectedBarItem ->
        val periods = getBravaVanUseCase(
            deviceId,
            range.start.atZone(zoneId).toInstant(),
            range.endExclusive.atZone(zoneId).toInstant()
        )
        // The bar time is a wall-clock time in zoneId and is converted to UTC wall-clock time
        // before the test against each period. For example, a bar at 00:00 on 2 March in a UTC+1
        // zone becomes 23:00 on 1 March. With no bar selected, the first period is taken.
        periods.getOrNull()
            ?.firstOrNull { selectedBarItem == null || selectedBarItem.time.atZone(zoneId).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime() in it.period }
            ?.let { BravaVanUi.fromBravaVan(it, zoneId) }
    }
        .catch { }
        .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    /**
     * Loading and Error both map to null, so a reload also clears the pages. WhileSubscribed(5000)
     * keeps the upstream alive for five seconds after the last collector leaves, which spans short
     * gaps in collection.
     */
    val pages: StateFlow<ImmutableMap<Int, HeatingPageItem>?> = dataSet
        .map { result ->
            (result as? Result.Success)?.data
        }.flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    /**
     * combine waits until every source has emitted once. allowM3 emits only after a successful
     * device load (with or without a device), so the state stays Loading until then.
     */
    val uiState: StateFlow<HeatingUiState> = HeatingStateCombineFlow(
        arrayOf(
            consumptionDevice,
            dataSet,
            focusedPageItem.map { it == null },
            consumptionHeaderData,
            pricePlans,
            allowM3,
        )
    ).flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = HeatingUiState.Loading
        )

    /**
     * Only the cubic meter dimension of a device with another unit is routed here. Every other
     * dimension goes to the base class.
     */
    override fun selectData(
        granularity: Granularity,
        dataDimension: DataDimension
    ): Flow<Result<ImmutableMap<Int, HeatingPageItem>>> {
        // Cubic meter values are built separately for each granularity, unless cubic meters are the
        // device's own unit, which the base serves
        if (dataDimension == DataDimension.Unit(DeviceUnit.CUBIC_METER)) {
            // flatMapLatest switches the source whenever the device unit changes and cancels the
            // previous one. distinctUntilChanged keeps a repeated unit from restarting the same
            // source.
            return deviceUnit.distinctUntilChanged().flatMapLatest { unit ->
                if (unit == DeviceUnit.CUBIC_METER) super.selectData(granularity, dataDimension) else when (granularity) {
                    // Each granularity returns one lazily built shared flow. Repeated calls for
                    // the same granularity share a single upstream, and its replay of 1 gives new
                    // collectors the last map at once.
                    Granularity.DAY -> dailyConsumptionsInCubicMeters
                    Granularity.WEEK -> weeklyConsumptionsInCubicMeters
                    Granularity.MONTH -> monthlyConsumptionsInCubicMeters
                    // The YEAR pages are built from yearlyBaseData of this class, while the DAY
                    // and MONTH pages read the base class's dailyData and monthlyData.
                    Granularity.YEAR -> yearlyConsumptionsInCubicMeters
                }
            }
        }
        // Currency, kWh and the cubic meter dimension of a cubic meter device all come out of the
        // base class's page mapping.
        return super.selectData(granularity, dataDimension)
    }

    /**
     * Lazy, so the chain is built only when selectData first asks for DAY in cubic meters. A
     * granularity that is never chosen in that dimension never builds its flow.
     */
    private val dailyConsumptionsInCubicMeters: SharedFlow<Result<ImmutableMap<Int, HeatingPageItem>>> by lazy {
        // filter drops false, so nothing is produced until the toggle has been true once. Because
        // combine keeps the latest value of each source, a later false leaves the last true in
        // place and pages keep updating. Pages are sorted newest first and keyed by position.
        // Pages for January, February and March become 0 for March, 1 for February and 2 for
        // January.
        allowM3.filter { it }
            .combine(dailyData.onlySuccess()) { _, readings -> readings }
            .combine(timeZone) { readings, zoneId ->
                getPageConsumptionItemsInSecondaryUnit(
                    readings,
                    BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.DAY, clock),
                    Granularity.DAY,
                    zoneId
                )
                    .sortedByDescending { it.time }
                    .withIndex()
                    .associate { (index, page) -> index to page }
                    .toImmutableMap()
            }
            .asResult()
            .flowOn(defaultDispatcher)
            .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
    }

    /**
     * Lazy for the same reason as the DAY flow; it is built on the first WEEK request in cubic
     * meters.
     */
    private val weeklyConsumptionsInCubicMeters: SharedFlow<Result<ImmutableMap<Int, HeatingPageItem>>> by lazy {
        // Uses weeklyData from this class, so the weekly pages cover the same EPOCH-to-one-year
        // window. The gate, newest-first ordering and keying match the DAY flow.
        allowM3.filter { it }
            .combine(weeklyData.onlySuccess()) { _, readings -> readings }
            .combine(timeZone) { readings, zoneId ->
                getPageConsumptionItemsInSecondaryUnit(
                    readings,
                    BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.WEEK, clock),
                    Granularity.WEEK,
                    zoneId
                )
                    .sortedByDescending { it.time }
                    .withIndex()
                    .associate { (index, page) -> index to page }
                    .toImmutableMap()
            }
            .asResult()
            .flowOn(defaultDispatcher)
            .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
    }

    /**
     * Lazy, built on the first MONTH request in cubic meters.
     */
    private val monthlyConsumptionsInCubicMeters: SharedFlow<Result<ImmutableMap<Int, HeatingPageItem>>> by lazy {
        // Reads the base class's monthlyData. The MONTH period start is passed with the clock
        // given to the constructor.
        allowM3.filter { it }
            .combine(monthlyData.onlySuccess()) { _, readings -> readings }
            .combine(timeZone) { readings, zoneId ->
                getPageConsumptionItemsInSecondaryUnit(
                    readings,
                    BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.MONTH, clock),
                    Granularity.MONTH,
                    zoneId
                )
                    .sortedByDescending { it.time }
                    .withIndex()
                    .associate { (index, page) -> index to page }
                    .toImmutableMap()
            }
            .asResult()
            .flowOn(defaultDispatcher)
            .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
    }

    /**
     * Lazy, built on the first YEAR request in cubic meters.
     */
    private val yearlyConsumptionsInCubicMeters: SharedFlow<Result<ImmutableMap<Int, HeatingPageItem>>> by lazy {
        // Reads yearlyBaseData, so a failed yearly aggregation never reaches onlySuccess and these
        // pages stay without a value. The gate, sorting and keying match the other three flows.
        allowM3.filter { it }
            .combine(yearlyBaseData.onlySuccess()) { _, readings -> readings }
            .combine(timeZone) { readings, zoneId ->
                getPageConsumptionItemsInSecondaryUnit(
                    readings,
                    BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, Granularity.YEAR, clock),
                    Granularity.YEAR,
                    zoneId
                )
                    .sortedByDescending { it.time }
                    .withIndex()
                    .associate { (index, page) -> index to page }
                    .toImmutableMap()
            }
            .asResult()
            .flowOn(defaultDispatcher)
            .shareIn(viewModelScope, started = SharingStarted.Lazily, replay = 1)
    }
}
