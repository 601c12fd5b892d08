/*
 * Builds the electricity insight screen's state from streams inherited from BaseInsightViewModel:
 * device, price plans, current hour, time zone, locale, month consumptions and current location.
 * Price plans feed nortaVel, which feeds hourlyPrices. From hourlyPrices come the current price,
 * today's average, future points and the cost forecast. A separate CO2 chain, keyed on the
 * device's location, feeds hourly CO2, the daily average and the current-hour value. Shared flows
 * with replay 1 let several consumers reuse one upstream computation. Each public flow stops 5000
 * ms after its last subscriber leaves, and the heavier steps run on the injected default
 * dispatcher.
 */
package com.norriria.watts.velvonex.feature.insight.ui.electricity

import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.common.result.asResultNoLoading
import com.norriria.watts.core.timer.tickerFlow
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.feature.dashboard.nortavel.domain.DayCostForecast
import com.norriria.watts.feature.dashboard.nortavel.domain.DayPricePoint
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveAggregatedConsumptionsForDeviceUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObserveLastConsumptionDateUseCase
import com.norriria.watts.velvonex.feature.consumption.domain.usecase.ObservePeriodConsumptionsUseCase
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.ObservePricePlansUseCase
import com.norriria.watts.velvonex.feature.insight.ui.BaseInsightViewModel
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.toDailyCo2
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl
import com.norriria.watts.velvonex.interactions.onlySuccess
import com.norriria.watts.velvonex.interactions.requireSuccess

import java.time.Clock
import java.time.Instant

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * The base class receives a saveHeatingAllowM3 lambda that ignores both arguments, so any call to
 * it from the base has no effect for electricity.
 */
class ElectricityInsightViewModel @Inject constructor(
    observeCurrentLocationDataUseCase: ObserveCurrentLocationDataUseCase,
    observeAggregatedConsumptionsForDeviceUseCase: ObserveAggregatedConsumptionsForDeviceUseCase,
    observePeriodConsumptionsUseCase: ObservePeriodConsumptionsUseCase,
    observePricePlansUseCase: ObservePricePlansUseCase,
    observeTaldeZoUseCase: ObserveTaldeZoUseCase,
    observeLastConsumptionDateUseCase: ObserveLastConsumptionDateUseCase,
    hideInAppMessageUseCase: HideInAppMessageUseCase,
    fetchProviderBottomLogoUrl: FetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl: FetchInvoiceUrlUseCase,
    observeCo2AndOriginUseCase: ObserveCo2AndOriginUseCase,
    clock: Clock,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : BaseInsightViewModel(
    observeCurrentLocationDataUseCase = observeCurrentLocationDataUseCase,
    observeAggregatedConsumptionsForDeviceUseCase = observeAggregatedConsumptionsForDeviceUseCase,
    observePeriodConsumptionsUseCase = observePeriodConsumptionsUseCase,
    observePricePlansUseCase = observePricePlansUseCase,
    observeLastConsumptionDateUseCase = observeLastConsumptionDateUseCase,
    fetchProviderBottomLogoUrl = fetchProviderBottomLogoUrl,
    fetchProviderInvoiceUrl = fetchProviderInvoiceUrl,
    observeTaldeZoUseCase = observeTaldeZoUseCase,
    hideInAppMessageUseCase = hideInAppMessageUseCase,
    saveHeatingAllowM3 = { _, _ -> },
    clock = clock,
    defaultDispatcher = defaultDispatcher
) {
    override val utilityType: UtilityType = UtilityType.ELECTRICITY

    // A successful device maps to its id, and a null device maps to null. The type is Any? because
    // the initial value is Result.Loading, so collectors see either Result.Loading or a raw id or
    // null.
    val deviceId: StateFlow<Any?> = device.onlySuccess().map {
        it?.id
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // Each successful price-plan emission is turned into day price points. mapLatest cancels an
    // unfinished computation when newer plans arrive. replay = 1 gives late subscribers such as
    // hourlyPrices the last result at once.
    private val nortaVel: SharedFlow<Result<List<DayPricePoint>>> =
        pricePlans.onlySuccess()
            .mapLatest {
                getDayPricePoints(pricePlans = it)
            }
            .asResult()
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    // Combining with currentHour recomputes the hourly points when either the day points or the
    // hour changes.
    private val hourlyPrices = nortaVel.requireSuccess()
        .combine(currentHour) { points, hour ->
            PricePointAndCurrentHour(points, hour)
        }
        .mapLatest { (points, currentHour) ->
            getDayHourlyPricePoints(
                points = points,
                currentHour = currentHour
            )
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 1)

    // A one-minute ticker is combined in, so the current price is re-evaluated every minute even
    // when the hourly prices do not change.
    val currentPrice: StateFlow<Result<Double>> = hourlyPrices.onlySuccess()
        .combine(
            tickerFlow(1.toDuration(DurationUnit.MINUTES))
                .map {
                    // Reading the injected clock rather than the system clock lets the observed
                    // time be controlled from outside.
                    Instant.now(clock)
                },
        ) { hourlyPricePoints, currentInstant ->
            PricePointsAndCurrentInstant(hourlyPricePoints, currentInstant)
        }
        .transformLatest { (hourlyPricePoints, currentInstant) ->
            // A missing price is an error for these prices only; later prices are still shown
            emitAll(flow { emit(getCurrentPrice(hourlyPricePoints, currentInstant)) }.asResultNoLoading())
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // Today's average is recomputed whenever the hourly prices, the hour or the locale changes. A
    // failure in getAverage becomes a Result for that combination only, the same per-emission
    // wrapping used by currentPrice.
    val averagePriceToday: StateFlow<Result<Double>> = combine(hourlyPrices.onlySuccess(), currentHour, locale, ::Triple)
        .transformLatest { (pricePoints, currentHour, locale) ->
            emitAll(flow { emit(pricePoints.getAverage(currentHour, locale)) }.asResultNoLoading())
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // Here asResult wraps the whole chain, not each emission as in currentPrice, so a failure in
    // getFuturePricePoints passes through that outer wrapper.
    val futurePricePoints: StateFlow<Result<List<DayPricePoint>>> = combine(
        hourlyPrices.onlySuccess(),
        timeZone,
        currentHour,
        ::Triple
    )
        .mapLatest { (pricePoints, timeZone, currentHour) ->
            getFuturePricePoints(
                allDayHourlyPricePoints = pricePoints,
                timeZone = timeZone,
                currentHour = currentHour
            )
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // Null location ids are dropped. distinctUntilChanged stops device updates that keep the same
    // location from restarting the CO2 observation. The initial null is separate from any Result,
    // and consumers skip it with filterNotNull.
    private val co2inDaysHours: StateFlow<Result<List<Pair<ChartDataItem.Day, List<ChartDataItem.Hour>>>>?> =
        combine(
            device.onlySuccess().map { it?.locationId }.filterNotNull().distinctUntilChanged(),
            timeZone,
            currentHour
        ) { locationId, zoneId, currentHour -> Triple(locationId, zoneId, currentHour) }
            .transformLatest { (locationId, timeZone, currentHour) ->
                val start = Instant.now(clock).atZone(timeZone).atStartOfDay().toInstant()
                // Adding days to the zoned start of today spans two local calendar days, not a
                // fixed 48 hours. For example, starting at local midnight of day D, the end is
                // local midnight of D+2 even across a daylight-saving change.
                val end =
                    start.atZone(timeZone).plusDays(2).toInstant()
                // The range start..<end excludes end. Because this is transformLatest, a change of
                // location, zone or hour cancels the previous CO2 observation and starts a new one
                // with a fresh window.
                emitAll(
                    observeCo2AndOriginUseCase(
                        locationId = locationId.id,
                        start..<end
                    ).map { items ->
                        items.toDailyCo2(
                            timezone = timeZone
                        ).map {
                            // Hours earlier than the current hour's local date-time are removed,
                            // and the current hour itself is kept. A day whose hours are all
                            // removed stays with an empty list, and days are ordered by date.
                            it.first to it.second.filter { it.time >= currentHour.toLocalDateTime() }
                        }.sortedBy { it.first.date }
                    }
                )
            }
            .asResult()
            .flowOn(defaultDispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    // This reuses the shared CO2 stream instead of observing the use case again.
    val co2InHours: StateFlow<Result<List<ChartDataItem.Hour>>> = co2inDaysHours.filterNotNull().onlySuccess()
        .map {
            // Flattening concatenates each day's hours in the date order set by the upstream sort.
            it.map { it.second }.flatten()
        }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // Today's CO2 average follows the same pattern as averagePriceToday, so a failure affects only
    // that combination of inputs.
    val averageCo2Today: StateFlow<Result<Double>> = combine(co2inDaysHours.filterNotNull().onlySuccess(), currentHour, locale, ::Triple)
        .transformLatest { (co2Days, currentHour, locale) ->
            emitAll(flow { emit(co2Days.getAverage(currentHour, locale)) }.asResultNoLoading())
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    val currentCo2Today: StateFlow<Result<Double>> = combine(co2inDaysHours.filterNotNull().onlySuccess(), currentHour, locale, ::Triple)
        .transformLatest { (co2Days, currentHour, locale) ->
            emitAll(flow {
                // The current day is taken as the start of currentHour, so both values always
                // refer to the same local day.
                emit(co2Days.getCurrentHourConsumption(
                    currentHour = currentHour,
                    currentDay = currentHour.atStartOfDay(),
                    locale = locale
                ))
            }.asResultNoLoading())
        }
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // No forecast is produced until all five inputs have emitted, and null month consumptions are
    // skipped. A change in any input recomputes the forecast, and mapLatest cancels a computation
    // still in progress.
    val costForecast: StateFlow<Result<List<DayCostForecast>>> = combine(
        monthConsumptions.onlySuccess().filterNotNull(),
        hourlyPrices.onlySuccess(),
        pricePlans.onlySuccess(),
        currentHour,
        timeZone
    ) { monthConsumptions, hourlyPrices, pricePlans, currentHour, timeZone ->
        CostForecastArgs(monthConsumptions, hourlyPrices, pricePlans, currentHour, timeZone)
    }.mapLatest {
        getDayCostForecast(
            monthlyConsumptions = it.monthConsumptions,
            hourlyPrices = it.hourlyPrices,
            pricePlans = it.pricePlans,
            currentHour = it.currentHour,
            timeZone = it.timeZone
        )
    }.asResult()
        .flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    // Shown only when the device has consumption data and no subscriptions. A null device gives
    // false. The device model carries no polling flag, so polling is not checked.
    val showValtaNexPromotion: StateFlow<Boolean> = combine(
        currentLocation.onlySuccess().map { it.second },
        device.onlySuccess(),
        aggregatedConsumption.onlySuccess()
    ) { subscriptionsByDevice, device, deviceConsumptions ->
        deviceConsumptions?.consumption != null
                && device != null
                && subscriptionsByDevice[device].isNullOrEmpty()
    }.flowOn(defaultDispatcher)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
}
