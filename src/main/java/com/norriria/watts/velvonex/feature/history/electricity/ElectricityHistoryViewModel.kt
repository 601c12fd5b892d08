/*
 * Builds the electricity history screen state from one stream of the location's electricity
 * devices. That stream is split into the first non-producing device and the first producing
 * device. The two devices' consumption dates are merged into one date range that both charts page
 * over. The consumption device feeds the base class's yearly and weekly data.
 * PreparesProductionHistoryDataImpl receives the same shared flows plus the producing device, and
 * builds the production pages and production UI state from them. Bar selection is mirrored between
 * the two charts by matching bar times on the current page, and leaving focus mode clears both
 * selections.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResultNoLoading
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityConsumptionsUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityConsumptionsUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityProductionUseCase
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.ObserveAllNortaVelUseCase
import com.norriria.watts.feature.location.domain.usecase.ObserveElectricityDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.electricity.components.ConsumptionBreakdown
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityConsumptionItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityUiState
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import com.norriria.watts.velvonex.feature.history.electricity.model.getPageConsumptionItems
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.time.Clock
import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

/**
 * Specialises the base history view model for electricity consumption pages and bars, and hands
 * getPageConsumptionItems to the base class as its page builder.
 */
class ElectricityHistoryViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeElectricityDeviceWithConsumptionsUseCase: ObserveElectricityDeviceWithConsumptionsUseCase,
    getAggregatedYearlyElectricityConsumptionsUseCase: GetAggregatedYearlyElectricityConsumptionsUseCase,
    getAggregatedWeeklyElectricityConsumptionsUseCase: GetAggregatedWeeklyElectricityConsumptionsUseCase,
    getAggregatedYearlyElectricityProductionUseCase: GetAggregatedYearlyElectricityProductionUseCase,
    getAggregatedWeeklyElectricityProductionUseCase: GetAggregatedWeeklyElectricityProductionUseCase,
    observeAllNortaVelUseCase: ObserveAllNortaVelUseCase,
    observeLocationWeatherHistoryUseCase: ObserveLocationWeatherHistoryUseCase,
    observeDeviceWithSubscriptionsUseCase: ObserveDeviceWithSubscriptionsUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    clock: Clock,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : BaseHistoryViewModel<ElectricityPageItem, ElectricityBarItem, Consumption.ElectricityConsumption, ConsumptionBreakdownType.ElectricityConsumptionBreakdownType>(
    observeDefaultLocationUseCase,
    observeLocationWeatherHistoryUseCase,
    observeDeviceWithSubscriptionsUseCase,
    fetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl,
    // Electricity has no m3 setting to save.
    { _, _ -> },
    clock,
    defaultDispatcher,
    ::getPageConsumptionItems,
) {

    // Only kWh and currency are offered for electricity, so the dimension switch has exactly these
    // two choices.
    override val availableDimensions: MutableStateFlow<ImmutableSet<DataDimension>> = MutableStateFlow(
        persistentSetOf(
            DataDimension.Unit(DeviceUnit.KWH),
            DataDimension.Currency
        )
    )
    // Starts in kWh. The header combiner reads this value, and it is also passed on to the
    // production preparer.
    override val dataDimension = MutableStateFlow<DataDimension>(DataDimension.Unit(DeviceUnit.KWH))

    // This is the single upstream for both device splits. Wrapping the call in flow defers
    // invoking the use case, with a null argument, until the first collector arrives. The stream
    // is deduplicated, wrapped in Result without a leading Loading, and replayed once, so
    // consumptionDevice and productionDeviceState share one collection.
    private val deviceWithConsumptionsResult = flow {
        emitAll(observeElectricityDeviceWithConsumptionsUseCase(null))
    }
        .distinctUntilChanged()
        .asResultNoLoading()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), 1)
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    // The first device that is not producing, or null when there is none.
    override val consumptionDevice: SharedFlow<Result<DeviceWithConsumptionDomainModel?>> =
        deviceWithConsumptionsResult.map { result ->
            when (result) {
                is Result.Success -> Result.Success(
                    result.data.firstOrNull { device ->
                        !device.device.isProducing
                    }
                )
                is Result.Error -> result
                is Result.Loading -> result
            }
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), 1)

    // The first producing device, or null when there is none.
    private val productionDeviceState = deviceWithConsumptionsResult.map { result ->
        when (result) {
            is Result.Success -> Result.Success(
                result.data.firstOrNull { device ->
                    device.device.isProducing
                } as? DeviceWithConsumptionDomainModel.ElectricityProduction
            )
            is Result.Error -> result
            is Result.Loading -> result
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), Result.Loading)

    // Merges the two devices' date spans into one range, from the earliest start to the latest
    // end, so the consumption and production charts page over the same dates. For example,
    // consumption from Jan 1 to Mar 31 and production from Feb 15 to Apr 10 give Jan 1 to Apr 10.
    // A device missing either date, or a result that is not Success, adds no span.
    private val combinedDeviceState: StateFlow<Result<ClosedRange<OffsetDateTime>>> = combine(
        consumptionDevice.mapLatest { result ->
            val device = if (result is Result.Success) result.data else null
            val first = device?.firstConsumptionDate
            val last = device?.lastConsumptionDate
            if (first != null && last != null) first..last else null
        }.distinctUntilChanged(),
        productionDeviceState.mapLatest { result ->
            val device = if (result is Result.Success) result.data else null
            val first = device?.firstConsumptionDate
            val last = device?.lastConsumptionDate
            if (first != null && last != null) first..last else null
        }.distinctUntilChanged(),
    ) { consumptionRange, productionRange ->
        val ranges = listOfNotNull(consumptionRange, productionRange)
        // Stays Loading while neither side has both dates, which includes having no devices at
        // all, so no range is published.
        if (ranges.isEmpty()) {
            Result.Loading
        } else {
            Result.Success<ClosedRange<OffsetDateTime>>(ranges.minOf { it.start }..ranges.maxOf { it.endInclusive })
        }
    }.flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), Result.Loading)

    // Yearly consumption readings for the non-producing device, recomputed whenever the device,
    // time zone or combined range changes. A null device, or a device that is not
    // ElectricityConsumption, emits nothing here. The readings themselves come from
    // YearlyConsumptionLambda, which is given this view model.
    override val yearlyBaseData: Flow<Result<List<YearlyReading<Consumption.ElectricityConsumption>>>> =
        com.norriria.watts.core.common.flow.combine(
            consumptionDevice.onlySuccess()
                .filterIsInstance<DeviceWithConsumptionDomainModel.ElectricityConsumption>()
                .filterNotNull(),
            timeZone.filterNotNull(),
            combinedDeviceState.onlySuccess()
        ) { device, zoneId, range ->
            YearlyConsumptionLambda(getAggregatedYearlyElectricityConsumptionsUseCase, this)(device, zoneId, range)
        }.asResultNoLoading()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), 1)
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)

    // Same pipeline as yearlyBaseData, but it uses the weekly use case and
    // WeeklyConsumptionLambda.
    override val weeklyData: Flow<Result<List<WeeklyReading<Consumption.ElectricityConsumption>>>> =
        com.norriria.watts.core.common.flow.combine(
            consumptionDevice.onlySuccess()
                .filterIsInstance<DeviceWithConsumptionDomainModel.ElectricityConsumption>()
                .filterNotNull(),
            timeZone.filterNotNull(),
            combinedDeviceState.onlySuccess()
        ) { device, zoneId, range ->
            WeeklyConsumptionLambda(getAggregatedWeeklyElectricityConsumptionsUseCase, this)(device, zoneId, range)
        }.asResultNoLoading()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), 1)
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)

    // Receives the base class's page, granularity, dimension and range state plus the consumption
    // data flows, so the production chart pages in step with the consumption chart. It must stay
    // below yearlyBaseData and weeklyData because property initialisers run top to bottom and it
    // reads both.
    private val productionHistoryPreparer = PreparesProductionHistoryDataImpl(
        viewModelScope,
        defaultDispatcher,
        clock,
        locale.value,
        timeZone,
        currentPage,
        granularity,
        dataDimension,
        dateRange,
        productionDeviceState,
        combinedDeviceState,
        yearlyBaseData,
        monthlyData,
        weeklyData,
        dailyData,
        getAggregatedYearlyElectricityProductionUseCase,
        getAggregatedWeeklyElectricityProductionUseCase,
        location.distinctUntilChanged().transformLatest { location ->
            emitAll(
                location?.let {
                    // transformLatest drops the previous location's stream on each distinct
                    // location. With no location, a single null is emitted instead.
                    observeAllNortaVelUseCase(it.id.id, Instant.EPOCH)
                } ?: flowOf(null)
            )
        },
        ::expandDataToRange
    )

    // Recomputes the consumption header whenever the header data, dimension, breakdown type or
    // selected bar changes. ElectricityHeaderDataLambda builds the header from them.
    private val consumptionHeaderState = combine(
        consumptionHeaderData,
        dataDimension,
        consumptionBreakdownType,
        selectedBarItem
    ) { headerData, dimension, breakdownType, barItem ->
        ElectricityHeaderDataLambda()(headerData, dimension, breakdownType, barItem)
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), 1)
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    // Unwraps the base dataSet into the page map the pager reads, giving null while it is loading
    // or failed.
    val consumptionPages: StateFlow<ImmutableMap<Int, ElectricityPageItem>?> = dataSet.map { result ->
        if (result is Result.Success) result.data else null
    }.flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), initialValue = null)

    // Same unwrapping for the production pages, which come from the preparer instead of the base
    // class.
    val productionPages: StateFlow<ImmutableMap<Int, ProductionPageItem>?> = productionHistoryPreparer.dataSet
        .map { result ->
            if (result is Result.Success) result.data else null
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), initialValue = null)

    // The selected bar's split, or the focused page's when no bar is selected.
    val consumptionBreakdown: Flow<ConsumptionBreakdown> = combine(
        selectedBarItem,
        focusedPageItem,
    ) { barItem, pageItem ->
        val item: ElectricityConsumptionItem? = barItem ?: pageItem
        // All four fields are null when there is neither a selected bar nor a focused page.
        ConsumptionBreakdown(
            baseConsumption = item?.baseConsumption,
            variableConsumption = item?.variableConsumption,
            baseConsumptionPercentage = item?.baseConsumptionPercentage,
            variableConsumptionPercentage = item?.variableConsumptionPercentage,
        )
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), 1)
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    val productionUiState: StateFlow<ProductionUiState> = productionHistoryPreparer.productionUiState

    // combine waits for a value from every source, so the onStart Loading emissions let uiState
    // leave its initial value before the real results arrive. isPageMissing is true while no page
    // is focused.
    val uiState: StateFlow<ElectricityUiState> = combine(
        consumptionDevice.onStart { emit(Result.Loading) },
        dataSet.onStart { emit(Result.Loading) },
        focusedPageItem.map { it == null },
        consumptionHeaderState,
        pricePlans
    ) { device, pages, isPageMissing, headerState, plans ->
        ElectricityUiStateCombiner()(device, pages, isPageMissing, headerState, plans)
    }.flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(2_000), ElectricityUiState.Loading)

    // Pads the consumptions with empty hourly entries so that they cover the whole range.
    @Suppress("UNCHECKED_CAST")
    internal fun <T : DeviceWithConsumptionDomainModel> expandDataToRange(
        device: T,
        range: ClosedRange<OffsetDateTime>,
    ): T {
        // A device lacking either its first or its last date is returned unchanged, with no
        // padding.
        val firstConsumptionDate = device.firstConsumptionDate ?: return device
        var lastConsumptionDate: OffsetDateTime = device.lastConsumptionDate ?: return device

        val newConsumptions = device.consumptions.toMutableList()
        // Prepends hourly placeholders, holding -1.0 values and MeasuredQuality.NONE, from
        // range.start up to the first date. For example, a range start of 08:00 and a first
        // consumption at 10:00 add entries for 08:00 to 09:00 and 09:00 to 10:00.
        if (range.start.isBefore(firstConsumptionDate)) {
            var start = range.start
            while (start < firstConsumptionDate) {
                newConsumptions.add(
                    ConsumptionDomainModel.Electricity(
                        -1.0,
                        -1.0,
                        start,
                        start.plusHours(1),
                        -1.0,
                        -1.0,
                        null,
                        MeasuredQuality.NONE
                    )
                )
                start = start.plusHours(1)
            }
        }

        // Appends hourly placeholders beginning at lastConsumptionDate itself, for as long as it
        // is before range.endInclusive. For example, a last date of 20:00 and a range end of 22:00
        // add entries for 20:00 to 21:00 and 21:00 to 22:00.
        if (lastConsumptionDate.isBefore(range.endInclusive)) {
            while (lastConsumptionDate < range.endInclusive) {
                newConsumptions.add(
                    ConsumptionDomainModel.Electricity(
                        -1.0,
                        -1.0,
                        lastConsumptionDate,
                        lastConsumptionDate.plusHours(1),
                        -1.0,
                        -1.0,
                        null,
                        MeasuredQuality.NONE
                    )
                )
                lastConsumptionDate = lastConsumptionDate.plusHours(1)
            }
        }

        // The leading padding was appended after the real entries, so sorting by startDate
        // restores chronological order.
        val sortedConsumptions = newConsumptions.sortedBy { it.startDate }
        // The copy is cast back to T, which is why the unchecked-cast warning is suppressed.
        return device.copy(
            consumption = sortedConsumptions
        ) as T
    }

    // True while one of the two charts is in focus mode, i.e. shows a selected bar's overlay.
    private val _chartFocusMode = MutableStateFlow(false)
    // Read-only view of the focus flag. Only onChangeChartFocusMode writes it.
    val chartFocusMode: StateFlow<Boolean> = _chartFocusMode

    // Entering focus mode only sets the flag, and the current selection is kept.
    fun onChangeChartFocusMode(isFocused: Boolean) {
        _chartFocusMode.value = isFocused
        // Focus mode ends on every page change, and with it the selection the headers show
        if (!isFocused) {
            selectedBarItem.value = null
            productionHistoryPreparer.onSelectBarItem(null)
        }
    }

    // Selects the production bar, then selects the consumption bar with the same time on the
    // current page. If dataSet is not Success or no bar matches, the consumption selection keeps
    // its old value.
    fun onSelectedProductionBarItem(barItem: ProductionBarItem?) {
        productionHistoryPreparer.onSelectBarItem(barItem)

        val dataSetValue = dataSet.value
        if (dataSetValue !is Result.Success) return
        dataSetValue.data
            ?.get(currentPage.value)
            ?.consumptionBarItems
            ?.find { it.time == barItem?.time }
            ?.let { item -> selectedBarItem.value = item }
    }

    // Mirror of onSelectedProductionBarItem: after the base class stores the consumption bar, the
    // production bar with the same time on the current page is selected. The preparer is called
    // directly, because going through onSelectedProductionBarItem would select back into the
    // consumption chart.
    override fun onSelectBarItem(barItem: ElectricityBarItem?) {
        super.onSelectBarItem(barItem)

        val dataSetValue = productionHistoryPreparer.dataSet.value
        if (dataSetValue !is Result.Success) return
        dataSetValue.data
            ?.get(currentPage.value)
            ?.productionBarItems
            ?.find {
                it.time == barItem?.time
            }
            ?.let {
                productionHistoryPreparer.onSelectBarItem(it)
            }
    }

}
