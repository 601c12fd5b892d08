package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.common.flow.combine
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.consumption.domain.model.AggregatedReading
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.electricity.model.getProductionPageItems
import java.time.ZoneOffset
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase
import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedYearlyElectricityProductionUseCase
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel.ElectricityProduction
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionUiState
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.interactions.onlySuccess
import java.time.Clock
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import java.util.TreeMap
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine as flowCombine

/**
 * Builds paged production history with consumption for day, week, month and year, each in units
 * and in currency, and the selection details for the page at currentPage.
 */
class PreparesProductionHistoryDataImpl(
    scope: CoroutineScope,
    defaultDispatcher: CoroutineDispatcher,
    clock: Clock,
    locale: Locale,
    timeZone: StateFlow<ZoneId?>,
    currentPage: MutableStateFlow<Int>,
    granularity: Flow<Granularity>,
    dataDimension: Flow<DataDimension>,
    dateRange: Flow<ClosedRange<LocalDateTime>>,
    device: Flow<Result<ElectricityProduction?>>,
    commonRange: Flow<Result<ClosedRange<OffsetDateTime>>>,
    yearlyConsumptionData: Flow<Result<List<YearlyReading<Consumption.ElectricityConsumption>>>>,
    monthlyConsumptionData: Flow<Result<List<MonthlyReading<Consumption.ElectricityConsumption>>>>,
    weeklyConsumptionData: Flow<Result<List<WeeklyReading<Consumption.ElectricityConsumption>>>>,
    dailyConsumptionData: Flow<Result<List<DailyReading<Consumption.ElectricityConsumption>>>>,
    getAggregatedYearlyElectricityProductionUseCase: GetAggregatedYearlyElectricityProductionUseCase,
    getAggregatedWeeklyElectricityProductionUseCase: GetAggregatedWeeklyElectricityProductionUseCase,
    prices: Flow<List<ElectricityPriceDomainModel>?>,
    expandDataToRange: (ElectricityProduction, ClosedRange<OffsetDateTime>) -> ElectricityProduction,
) : PreparesProductionHistoryData {

    /**
     * Kept as a field so the flow lambdas can fall back to the clock's zone.
     */
    private val clock: Clock = clock

    /**
     * Sale price per start hour (UTC), from the electricity price of each hour. Upstream stops
     * 5 s after the last subscriber leaves. The value is null until the first price list arrives.
     */
    private val nortaVel: StateFlow<Map<OffsetDateTime, Double>?> = prices
        .map { prices ->
            prices?.associate { price ->
                price.from.atOffset(ZoneOffset.UTC) to price.priceElectricity.value
                    .multiply(primaryFactor)
                    .subtract(secondaryFactor)
                    .toDouble()
            }
        }
        .flowOn(defaultDispatcher)
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The time zone is read once per range or price emission, not observed; the prices are
     * observed, so they reach the production once they load. flatMapLatest drops the range
     * collection of a replaced device.
     */
    private val productionData: StateFlow<Result<List<YearlyReading<Production>>>> = device
        .onlySuccess()
        .filterNotNull()
        .flatMapLatest { device ->
            commonRange
                .onlySuccess()
                .filterNotNull()
                .flowCombine(nortaVel) { range, prices ->
                    // Falls back to the clock's zone until a time zone is known
                    val zoneId = timeZone.value ?: this.clock.zone
                    getAggregatedYearlyElectricityProductionUseCase(
                        expandDataToRange(device, range),
                        prices.orEmpty(),
                        range.start.toInstant(),
                        range.endInclusive.toInstant(),
                        zoneId
                    )
                }
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    /**
     * The page key is the position of the page, newest first, starting at 0. Every
     * combined variant waits for a non-null time zone, whereas the production flows fall back to
     * the clock's zone.
     */
    private val yearlyConsumptionsInUnits: Flow<Result<ImmutableMap<Int, ProductionPageItem>>> = flowCombine(
        productionData,
        yearlyConsumptionData,
        timeZone.filterNotNull()
    ) { production, consumptions, zoneId ->
        production.zip(consumptions) { production, consumptions ->
            pages(production, consumptions, zoneId, DataDimension.Unit(DeviceUnit.KWH), Granularity.YEAR)
        }
    }.flowOn(defaultDispatcher)

    private val yearlyConsumptionsInCurrency: Flow<Result<ImmutableMap<Int, ProductionPageItem>>> = flowCombine(
        productionData,
        yearlyConsumptionData,
        timeZone.filterNotNull()
    ) { production, consumptions, zoneId ->
        production.zip(consumptions) { production, consumptions ->
            pages(production, consumptions, zoneId, DataDimension.Currency, Granularity.YEAR)
        }
    }.flowOn(defaultDispatcher)

    /**
     * Monthly pages are built from the same yearly aggregation, from the months of each year.
     * Readings keep their order.
     */
    private val monthlyProduction = productionData
        .map { result ->
            result.mapSuccess { production -> production.flatMap { it.monthlyReadings } }
        }
        .flowOn(defaultDispatcher)
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000L), Result.Loading)

    private val monthlyConsumptionsInUnits: Flow<Result<ImmutableMap<Int, ProductionPageItem>>> = flowCombine(
        monthlyProduction,
        monthlyConsumptionData,
        timeZone.filterNotNull(),
    ) { production, consumptions, zoneId ->
        production.zip(consumptions) { production, consumptions ->
            pages(production, consumptions, zoneId, DataDimension.Unit(DeviceUnit.KWH), Granularity.MONTH)
        }
    }.flowOn(defaultDispatcher)

    private val monthlyConsumptionsInCurrency: Flow<Result<ImmutableMap<Int, ProductionPageItem>>> = flowCombine(
        monthlyProduction,
        monthlyConsumptionData,
        timeZone.filterNotNull(),
    ) { production, consumptions, zoneId ->
        production.zip(consumptions) { production, consumptions ->
            pages(production, consumptions, zoneId, DataDimension.Currency, Granularity.MONTH)
        }
    }.flowOn(defaultDispatcher)

    /**
     * Weekly data has its own aggregation instead of reusing productionData. Its range expansion
     * and time-zone fallback match productionData.
     */
    private val weeklyProduction: StateFlow<Result<List<WeeklyReading<Production>>>> = device
        .onlySuccess()
        .filterNotNull()
        .flatMapLatest { device ->
            commonRange
                .onlySuccess()
                .filterNotNull()
                .flowCombine(nortaVel) { range, prices ->
                    // Falls back to the clock's zone until a time zone is known
                    val zoneId = timeZone.value ?: this.clock.zone
                    getAggregatedWeeklyElectricityProductionUseCase(
                        expandDataToRange(device, range),
                        prices.orEmpty(),
                        range.start.toInstant(),
                        range.endInclusive.toInstant(),
                        zoneId
                    )
                }
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), Result.Loading)

    private val weeklyConsumptionsInUnits: Flow<Result<ImmutableMap<Int, ProductionPageItem>>> = flowCombine(
        weeklyProduction,
        weeklyConsumptionData,
        timeZone.filterNotNull(),
    ) { production, consumptions, zoneId ->
        production.zip(consumptions) { production, consumptions ->
            pages(production, consumptions, zoneId, DataDimension.Unit(DeviceUnit.KWH), Granularity.WEEK)
        }
    }.flowOn(defaultDispatcher)

    private val weeklyConsumptionsInCurrency: Flow<Result<ImmutableMap<Int, ProductionPageItem>>> = flowCombine(
        weeklyProduction,
        weeklyConsumptionData,
        timeZone.filterNotNull(),
    ) { production, consumptions, zoneId ->
        production.zip(consumptions) { production, consumptions ->
            pages(production, consumptions, zoneId, DataDimension.Currency, Granularity.WEEK)
        }
    }.flowOn(defaultDispatcher)

    /**
     * Daily pages also come from the yearly aggregation, from the days of its months.
     */
    private val dailyProduction = monthlyProduction
        .map { result ->
            result.mapSuccess { production -> production.flatMap { it.dailyReadings } }
        }
        .flowOn(defaultDispatcher)
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000L), Result.Loading)

    /**
     * Page 0 is the newest day.
     */
    private val dailyConsumptionsInUnits: Flow<Result<ImmutableMap<Int, ProductionPageItem>>> = flowCombine(
        dailyProduction,
        dailyConsumptionData,
        timeZone.filterNotNull()
    ) { production, consumptions, zoneId ->
        production.zip(consumptions) { production, consumptions ->
            pages(production, consumptions, zoneId, DataDimension.Unit(DeviceUnit.KWH), Granularity.DAY)
        }
    }.flowOn(defaultDispatcher)

    private val dailyConsumptionsInCurrency: Flow<Result<ImmutableMap<Int, ProductionPageItem>>> = flowCombine(
        dailyProduction,
        dailyConsumptionData,
        timeZone.filterNotNull()
    ) { production, consumptions, zoneId ->
        production.zip(consumptions) { production, consumptions ->
            pages(production, consumptions, zoneId, DataDimension.Currency, Granularity.DAY)
        }
    }.flowOn(defaultDispatcher)

    // Production and consumption of each period as pages keyed by position, newest first as the
    // consumption pages, since both charts are turned by one pager.
    private fun pages(
        production: List<AggregatedReading<Production>>,
        consumptions: List<AggregatedReading<Consumption.ElectricityConsumption>>,
        zoneId: ZoneId,
        dataDimension: DataDimension,
        granularity: Granularity,
    ): ImmutableMap<Int, ProductionPageItem> = getProductionPageItems(
        productionData = production,
        consumptionData = consumptions,
        granularityBasedCurrentPeriodStartTime = BaseHistoryViewModel.getCurrentPeriodStartTime(zoneId, granularity, clock),
        dataDimension = dataDimension,
        granularity = granularity,
    )
        .sortedWith(ProductionPageTimeComparator<ProductionPageItem>())
        .withIndex()
        .associate { (index, item) -> index to item }
        .toImmutableMap()

    /**
     * Unlike the other flows, this one starts on first collection and keeps all eight pipelines
     * running for the life of scope. pageRange reads its pages.
     */
    override val dataSet: StateFlow<Result<ImmutableMap<Int, ProductionPageItem>>> = combine(
        flowCombine(
            dailyConsumptionsInUnits,
            dailyConsumptionsInCurrency,
            weeklyConsumptionsInUnits,
            weeklyConsumptionsInCurrency,
            monthlyConsumptionsInUnits,
            monthlyConsumptionsInCurrency,
            yearlyConsumptionsInUnits,
            yearlyConsumptionsInCurrency,
        ) { results ->
            ProductionDataSet(
                dailyUnit = results[0],
                dailyCurrency = results[1],
                weeklyUnit = results[2],
                weeklyCurrency = results[3],
                monthlyUnit = results[4],
                monthlyCurrency = results[5],
                yearlyUnit = results[6],
                yearlyCurrency = results[7],
            )
        },
        granularity,
        dataDimension,
    ) { dataSet, granularity, dataDimension ->
        // Picks the pages for the selected granularity in units or in currency
        when (granularity) {
            // Any dimension other than Currency shows units.
            Granularity.DAY -> when (dataDimension) {
                is DataDimension.Currency -> dataSet.dailyCurrency
                else -> dataSet.dailyUnit
            }
            Granularity.WEEK -> when (dataDimension) {
                is DataDimension.Currency -> dataSet.weeklyCurrency
                else -> dataSet.weeklyUnit
            }
            Granularity.MONTH -> when (dataDimension) {
                is DataDimension.Currency -> dataSet.monthlyCurrency
                else -> dataSet.monthlyUnit
            }
            Granularity.YEAR -> when (dataDimension) {
                is DataDimension.Currency -> dataSet.yearlyCurrency
                else -> dataSet.yearlyUnit
            }
        }
    }
    .flowOn(defaultDispatcher)
        .stateIn(scope, SharingStarted.Lazily, Result.Loading)

    /**
     * Null means no bar is selected.
     */
    private val selectedBarItem: MutableStateFlow<ProductionBarItem?> = MutableStateFlow(null)

    /**
     * The page that is displayed for the current page index, from the pages of the granularity and
     * dimension shown: it follows the data set too, so pages that load after the index was set, and
     * those of another granularity or dimension, reach the header.
     */
    private val pageRange: StateFlow<Pair<Int, ProductionPageItem>?> = flowCombine(currentPage, dataSet) { currentPage, dataSetResult ->
        // Null when the index has no page or the data set is not a Success.
        when (dataSetResult) {
            is Result.Success -> dataSetResult.data[currentPage]?.let { page -> currentPage to page }
            else -> null
        }
    }
        .flowOn(defaultDispatcher)
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * The sale price interval and average of the shown range (or selected bar), from the daily
     * pages' hourly bars and the sale price of each hour, keyed by local time as the bars are.
     */
    private val headerPrices = ProductionPriceCombineFlow(
        arrayOf(
            dateRange,
            HourlyConsumptionsFlow(dailyConsumptionsInUnits),
            HourlyConsumptionsCostsFlow(dailyConsumptionsInCurrency),
            selectedBarItem,
            granularity,
            flowCombine(nortaVel, timeZone.filterNotNull()) { prices, zoneId ->
                prices?.mapKeysTo(TreeMap()) { (from, _) -> from.atZoneSameInstant(zoneId).toLocalDateTime() }
            },
        ),
        locale,
    )

    /**
     * Passing null clears the selection.
     */
    override fun onSelectBarItem(barItem: ProductionBarItem?) {
        selectedBarItem.value = barItem
    }

    /**
     * The header shows the selected bar, else the page at the current index, and the sale prices of
     * its range. The state stays Loading while no page exists for the current index.
     */
    override val productionUiState: StateFlow<ProductionUiState> = combine(
        device,
        headerPrices,
        selectedBarItem,
        pageRange,
        timeZone.filterNotNull(),
        granularity,
    ) { device, headerPrices, selectedBarItem, pageRange, zoneId, granularity ->
        mapProductionUiState(
            electricityProductionResult = device,
            headerData = combineProductionHeaderData(headerPrices, selectedBarItem, pageRange?.second, zoneId, granularity),
            isLoading = pageRange == null
        )
    }
        .flowOn(defaultDispatcher)
        .stateIn(scope, SharingStarted.WhileSubscribed(5_000), ProductionUiState.Loading)

    /**
     * Holds every granularity and dimension at once, so switching either one only picks a field
     * and does not rebuild pages.
     */
    data class ProductionDataSet(
        val dailyUnit: Result<ImmutableMap<Int, ProductionPageItem>>,
        val dailyCurrency: Result<ImmutableMap<Int, ProductionPageItem>>,
        val weeklyUnit: Result<ImmutableMap<Int, ProductionPageItem>>,
        val weeklyCurrency: Result<ImmutableMap<Int, ProductionPageItem>>,
        val monthlyUnit: Result<ImmutableMap<Int, ProductionPageItem>>,
        val monthlyCurrency: Result<ImmutableMap<Int, ProductionPageItem>>,
        val yearlyUnit: Result<ImmutableMap<Int, ProductionPageItem>>,
        val yearlyCurrency: Result<ImmutableMap<Int, ProductionPageItem>>
    )

}

// Both Success gives Success of the transform; otherwise the first result that is not a Success.
private inline fun <A, B, R> Result<A>.zip(other: Result<B>, transform: (A, B) -> R): Result<R> = when (this) {
    is Result.Success -> when (other) {
        is Result.Success -> Result.Success(transform(data, other.data))
        is Result.Error -> other
        is Result.Loading -> other
    }
    is Result.Error -> this
    is Result.Loading -> this
}
