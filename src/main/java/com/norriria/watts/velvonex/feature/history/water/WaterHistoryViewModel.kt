/*
 * Builds the water consumption history screen on top of a generic history base class by supplying
 * the device, yearly and weekly data flows that the base class consumes. Device results are read
 * once into a shared flow, narrowed to a single non-producing device, and then fed with the base
 * class's time zone into the yearly and weekly aggregation use cases. The base class turns those
 * into the paged data set, the focused page and the header data. That data set and those flows
 * then feed the public pages and uiState state flows.
 */
package com.norriria.watts.velvonex.feature.history.water

import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyWaterConsumptionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyWaterConsumptionUseCase
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.location.domain.usecase.ObserveWaterDeviceWithConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase
import com.norriria.watts.feature.weather.domain.usecase.ObserveLocationWeatherHistoryUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.water.model.WaterBarItem
import com.norriria.watts.velvonex.feature.history.water.model.WaterPageItem
import com.norriria.watts.velvonex.feature.history.water.model.WaterUiState
import com.norriria.watts.velvonex.feature.history.water.model.getPageConsumptionItems
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.interactions.onlySuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.lambdas.EmptyFlowLambda
import ui.lambdas.EmptyFlowLambdaCopy
import ui.lambdas.WaterDimensionsCollector
import ui.lambdas.WaterUiStateCombiner
import ui.lambdas.WeeklyWaterConsumptionLambda
import ui.lambdas.YearlyWaterConsumptionLambda
import java.time.Clock
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt injects the constructor, and most arguments go straight to BaseHistoryViewModel in the
 * order its constructor expects. getPageConsumptionItems is passed as the function that builds
 * page items.
 */
@HiltViewModel
class WaterHistoryViewModel @Inject constructor(
    observeDefaultLocationUseCase: ObserveDefaultLocationUseCase,
    observeWaterDeviceWithConsumptionsUseCase: ObserveWaterDeviceWithConsumptionsUseCase,
    observeLocationWeatherHistoryUseCase: ObserveLocationWeatherHistoryUseCase,
    aggregateWeeklyWaterConsumptionUseCase: GetAggregatedWeeklyWaterConsumptionUseCase,
    aggregateYearlyWaterConsumptionUseCase: GetAggregatedYearlyWaterConsumptionUseCase,
    observeDeviceWithSubscriptionsUseCase: ObserveDeviceWithSubscriptionsUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    clock: Clock,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : BaseHistoryViewModel<WaterPageItem, WaterBarItem, Consumption.WaterConsumption, ConsumptionBreakdownType>(
    observeDefaultLocationUseCase,
    observeLocationWeatherHistoryUseCase,
    observeDeviceWithSubscriptionsUseCase,
    fetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl,
    // Water has no m3 setting to save.
    { _, _ -> },
    clock,
    defaultDispatcher,
    ::getPageConsumptionItems,
) {
    // Water offers exactly two dimensions, cubic meters and currency. A cubic-meter unit setting
    // is not selectable.
    override val availableDimensions: MutableStateFlow<ImmutableSet<DataDimension>> = MutableStateFlow(
        persistentSetOf(
            DataDimension.Unit(DeviceUnit.CUBIC_METER),
            DataDimension.Currency,
        ),
    )

    // Starts on cubic meters, which is one of the two entries in availableDimensions.
    override val dataDimension: MutableStateFlow<DataDimension> = MutableStateFlow(DataDimension.Unit(DeviceUnit.CUBIC_METER))

    // The single shared source of device results that consumptionDevice reads from.
    // SharingStarted.Lazily starts collection at the first subscriber and keeps it running for the
    // life of viewModelScope, and replay = 1 hands the latest result to any later subscriber.
    private val sharedDeviceResult: Flow<Result<List<DeviceWithConsumptionDomainModel>>> = flow {
        // The collector lambda receives both the use case and this view model, and it emits into
        // the flow builder's collector.
        WaterDimensionsCollector(observeWaterDeviceWithConsumptionsUseCase, this@WaterHistoryViewModel)(this)
    }
        .asResult()
        .buffer(2)
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    // Error and Loading pass through unchanged, and only Success is narrowed. For example, devices
    // [A producing, B not, C not] give Success(B). An empty list, or one where every device is
    // producing, gives Success(null).
    override val consumptionDevice: Flow<Result<DeviceWithConsumptionDomainModel?>> = sharedDeviceResult
        .map { result ->
            // Uses the first device that is not producing
            when (result) {
                is Result.Success -> Result.Success(result.data.firstOrNull { !it.device.isProducing })
                is Result.Error -> result
                is Result.Loading -> result
            }
        }
        .buffer(2)
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)

    // Re-aggregates whenever either the device or the time zone changes, but only after each has
    // emitted at least once. Only successful, non-null Water devices get through. The buffer of
    // one with SUSPEND keeps at most one pending device while the aggregation is busy, and the
    // upstream waits beyond that.
    override val yearlyBaseData: Flow<Result<List<YearlyReading<Consumption.WaterConsumption>>>> =
        consumptionDevice
            .onlySuccess()
            .filterIsInstance<DeviceWithConsumptionDomainModel.Water>()
            .filterNotNull()
            .buffer(1, BufferOverflow.SUSPEND)
            .combine(timeZone.filterNotNull(), YearlyWaterConsumptionLambda(aggregateYearlyWaterConsumptionUseCase)::invoke)
            .asResult()
            .buffer(2)
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)

    // Built the same way as yearlyBaseData, with the same filters, combine on time zone and
    // sharing, but it calls the weekly aggregation use case. A change here usually has to be
    // mirrored there.
    override val weeklyData: Flow<Result<List<WeeklyReading<Consumption.WaterConsumption>>>> =
        consumptionDevice
            .onlySuccess()
            .filterIsInstance<DeviceWithConsumptionDomainModel.Water>()
            .filterNotNull()
            .buffer(1, BufferOverflow.SUSPEND)
            .combine(timeZone.filterNotNull(), WeeklyWaterConsumptionLambda(aggregateWeeklyWaterConsumptionUseCase)::invoke)
            .asResult()
            .buffer(2)
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)

    // Exposes the page map only while dataSet holds Success. Loading and Error both map to null,
    // which is also the initial value. WhileSubscribed(5_000) keeps the upstream alive for 5
    // seconds after the last subscriber leaves, so a brief resubscription does not restart it.
    val pages: StateFlow<ImmutableMap<Int, WaterPageItem>?> = dataSet
        .map { value ->
            when (value) {
                is Result.Success -> value.data
                else -> null
            }
        }
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )

    // The suppression covers the casts of the onStart collectors to FlowCollector<Any>, which are
    // handed to the lambdas before the upstream is collected. combine emits only once all five
    // sources have produced a value, so the state stays Loading until then. The focusedPageItem
    // source becomes true when no page is focused.
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<WaterUiState> = combine(
        consumptionDevice.onStart { EmptyFlowLambda()(this as FlowCollector<Any>) },
        dataSet.onStart { EmptyFlowLambdaCopy()(this as FlowCollector<Any>) },
        focusedPageItem.map { it == null },
        consumptionHeaderData,
        pricePlans,
        WaterUiStateCombiner()::invoke,
    )
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = WaterUiState.Loading,
        )
}
