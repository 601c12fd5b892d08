/*
 * Builds a flow of one device's energy totals for yesterday and today and a day-ahead forecast,
 * and offers flow operators that scale and round that overview. The use case fixes the day
 * boundaries in the given zone and opens the history and plan repository flows lazily. It wraps
 * each of their emissions in a Result and combines the two. Each history day is picked by calendar
 * date and reduced to an accumulated record, and the plan becomes the forecast. The operators
 * rewrite only successful parts and pass failures through, so they chain after invoke in either
 * order, though the order changes the numbers.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard

import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyAccumulatedOverview
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistoryAccumulated
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.exception.HomegridEnergyHistoryNotAvailableYetException
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * Returns a flow combining the accumulated energy history (from the start of yesterday
 * until the start of tomorrow) with the accumulated energy plan of a device.
 */
class HomegridGetEnergyOverviewUseCase @Inject constructor(
    internal val repository: HomegridRepository
) {
    /**
     * Yesterday and today come from one history request, and the forecast comes from the plan;
     * each of the three fields carries its own success or failure.
     */
    operator fun invoke(
        deviceId: String,
        locationId: String,
        zoneId: ZoneId
    ): Flow<HomegridEnergyAccumulatedOverview> {
        // Captured once per invocation, so the days below stay fixed for every later emission of
        // the returned flow.
        val now = Instant.now().atZone(zoneId)
        // Only the calendar date of this value matters later, because historyOf matches histories
        // by date alone.
        val startOfYesterday = now.minusDays(1).atStartOfDay()
        val startOfToday = now.atStartOfDay()
        // This is the exclusive-looking upper bound of the history request, so the single query
        // spans yesterday and today.
        val startOfTomorow = now.plusDays(1).atStartOfDay()

        // The repository is called only when the combined flow is collected, and again for each
        // collector. Failures become Result values, so one failed source still lets the other
        // periods show.
        val energyHistoryFlow = flow {
            // catch only sees exceptions from upstream, meaning the repository flow and the map.
            // An exception thrown inside the combine transform is not turned into a Result and
            // ends the returned flow.
            emitAll(
                repository.getEnergyHistory(locationId, deviceId, startOfYesterday.toInstant(), startOfTomorow.toInstant())
                    .map { Result.success(it) }
                    .catch { emit(Result.failure(it)) }
            )
        }
        // Unlike the history request, the plan request takes no time range.
        val energyPlanFlow = flow {
            emitAll(
                repository.getEnergyPlan(locationId, deviceId)
                    .map { Result.success(it) }
                    .catch { emit(Result.failure(it)) }
            )
        }

        // combine emits nothing until each source has emitted once, then emits again whenever
        // either one emits. Because a failure is emitted as a value, a failing source still lets
        // the overview appear.
        return combine(energyHistoryFlow, energyPlanFlow) { historiesResult, planResult ->
            HomegridEnergyAccumulatedOverview(
                yesterday = historiesResult.historyOf(startOfYesterday),
                today = historiesResult.historyOf(startOfToday),
                forecast = planResult.map { plan ->
                    HomegridEnergyAccumulatedOverview.Forecast(
                        accumulatedForecast = accumulate(plan, zoneId),
                        endDateTime = LocalDateTime.ofInstant(plan.calculatedAt.plus(1, ChronoUnit.DAYS), zoneId)
                    )
                }
            )
        }
    }

    /** The history whose day starts at [dayStart], or HomegridEnergyHistoryNotAvailableYetException. */
    private fun Result<List<HomegridEnergyHistory>>.historyOf(dayStart: ZonedDateTime): Result<HomegridEnergyAccumulatedOverview.History> =
        mapCatching { histories ->
            val history = histories.firstOrNull { it.localStartTime.toLocalDate() == dayStart.toLocalDate() }
                ?: throw HomegridEnergyHistoryNotAvailableYetException()
            // mapCatching leaves an existing failure unchanged, so one failed history request
            // makes both yesterday and today carry that same failure.
            HomegridEnergyAccumulatedOverview.History(history, accumulate(history))
        }

    /**
     * gridEnergy is net import, and importing 500 while exporting 800 gives -300. The battery
     * figure takes chargeSum only, and dischargeSum is not included.
     */
    private fun accumulate(history: HomegridEnergyHistory): HomegridEnergyHistoryAccumulated =
        HomegridEnergyHistoryAccumulated(
            history.localStartTime,
            history.pv.productionSum,
            history.usage.usageSum,
            history.exchange.importSum - history.exchange.exportSum,
            history.battery.chargeSum,
            history.battery.lastBatteryStateOfCharge
        )

    /**
     * Plan figures pass through unchanged; the state of charge is null because the plan supplies
     * none, and the start time is calculatedAt in local time.
     */
    private fun accumulate(plan: HomegridEnergyPlan, zoneId: ZoneId): HomegridEnergyHistoryAccumulated =
        HomegridEnergyHistoryAccumulated(
            LocalDateTime.ofInstant(plan.calculatedAt, zoneId),
            plan.pvProduction,
            plan.consumption,
            plan.gridEnergy,
            plan.batteryEnergy,
            null
        )
}

/**
 * mapLatest needs the opt-in. The transform does not suspend, so in practice it behaves like map.
 * With the defaults, 2.5 becomes 3.0 and -2.5 becomes -3.0, because HALF_UP rounds ties away from
 * zero.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<HomegridEnergyAccumulatedOverview>.applyRounding(
    scale: Int = 0,
    roundingMode: RoundingMode = RoundingMode.HALF_UP
): Flow<HomegridEnergyAccumulatedOverview> = mapLatest { overview ->
    overview.copy(
        yesterday = overview.yesterday.map {
            // accumulatedHistory was derived before rounding, so its fields can disagree with the
            // rounded raw values. With scale 0, importing 1.4 and exporting 0.6 gives a grid value
            // of 0.8, which rounds to 1.0, while the rounded import minus the rounded export is
            // 0.0.
            it.copy(
                energyHistory = it.energyHistory.applyRounding(scale, roundingMode),
                accumulatedHistory = it.accumulatedHistory.applyRounding(scale, roundingMode)
            )
        },
        today = overview.today.map {
            // This is the same rounding as for yesterday, applied to today's entry.
            it.copy(
                energyHistory = it.energyHistory.applyRounding(scale, roundingMode),
                accumulatedHistory = it.accumulatedHistory.applyRounding(scale, roundingMode)
            )
        },
        forecast = overview.forecast.map { it.copy(accumulatedForecast = it.accumulatedForecast.applyRounding(scale, roundingMode)) }
    )
}

/**
 * Order relative to applyRounding matters. Rounding 1234.5 Wh at scale 0 first gives 1235, which
 * converts to 1.235. Converting first gives 1.2345, which rounds to 1.0.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun Flow<HomegridEnergyAccumulatedOverview>.convertToKiloMagnitude(): Flow<HomegridEnergyAccumulatedOverview> =
    mapLatest { overview ->
        overview.copy(
            yesterday = overview.yesterday.map {
                // Both the raw history and its accumulated form are divided, so they stay in the
                // same unit.
                it.copy(
                    energyHistory = it.energyHistory.convertToKiloMagnitude(),
                    accumulatedHistory = it.accumulatedHistory.convertToKiloMagnitude()
                )
            },
            today = overview.today.map {
                it.copy(
                    energyHistory = it.energyHistory.convertToKiloMagnitude(),
                    accumulatedHistory = it.accumulatedHistory.convertToKiloMagnitude()
                )
            },
            // Forecast entries have no energyHistory, so only accumulatedForecast is converted.
            forecast = overview.forecast.map { it.copy(accumulatedForecast = it.accumulatedForecast.convertToKiloMagnitude()) }
        )
    }

/**
 * Going through toString rounds the shortest decimal form of the double instead of its exact
 * binary value. A NaN or infinite value makes the BigDecimal constructor throw
 * NumberFormatException.
 */
private fun Double.round(scale: Int, roundingMode: RoundingMode): Double =
    BigDecimal(toString()).setScale(scale, roundingMode).toDouble()

/**
 * localStartTime and lastBatteryStateOfCharge are copied as they are, so only the four energy
 * figures are rounded.
 */
internal fun HomegridEnergyHistoryAccumulated.applyRounding(
    scale: Int,
    roundingMode: RoundingMode
): HomegridEnergyHistoryAccumulated = copy(
    pvProduction = pvProduction.round(scale, roundingMode),
    consumption = consumption.round(scale, roundingMode),
    gridEnergy = gridEnergy.round(scale, roundingMode),
    batteryEnergy = batteryEnergy.round(scale, roundingMode)
)

/**
 * This rounds the summed totals, including dischargeSum, which the accumulated form does not use.
 * Fields not named in the copies keep their values.
 */
internal fun HomegridEnergyHistory.applyRounding(
    scale: Int,
    roundingMode: RoundingMode
): HomegridEnergyHistory = copy(
    pv = pv.copy(productionSum = pv.productionSum.round(scale, roundingMode)),
    usage = usage.copy(usageSum = usage.usageSum.round(scale, roundingMode)),
    exchange = exchange.copy(
        importSum = exchange.importSum.round(scale, roundingMode),
        exportSum = exchange.exportSum.round(scale, roundingMode)
    ),
    battery = battery.copy(
        chargeSum = battery.chargeSum.round(scale, roundingMode),
        dischargeSum = battery.dischargeSum.round(scale, roundingMode)
    )
)

// Values are delivered in Wh; divide by 1000 to get kWh.
internal fun HomegridEnergyHistoryAccumulated.convertToKiloMagnitude(): HomegridEnergyHistoryAccumulated = copy(
    pvProduction = pvProduction / 1000,
    consumption = consumption / 1000,
    gridEnergy = gridEnergy / 1000,
    batteryEnergy = batteryEnergy / 1000
)

/**
 * Besides the totals, each snapshot's six energy fields are divided. Every snapshot field not
 * named here keeps its original unit.
 */
internal fun HomegridEnergyHistory.convertToKiloMagnitude(): HomegridEnergyHistory = copy(
    pv = pv.copy(productionSum = pv.productionSum / 1000),
    usage = usage.copy(usageSum = usage.usageSum / 1000),
    exchange = exchange.copy(
        importSum = exchange.importSum / 1000,
        exportSum = exchange.exportSum / 1000
    ),
    battery = battery.copy(
        chargeSum = battery.chargeSum / 1000,
        dischargeSum = battery.dischargeSum / 1000
    ),
    energyHistory = energyHistory.map { snapshot ->
        snapshot.copy(
            pvProduction = snapshot.pvProduction / 1000,
            gridEnergy = snapshot.gridEnergy / 1000,
            batteryEnergy = snapshot.batteryEnergy / 1000,
            consumptionCoveredByGridImport = snapshot.consumptionCoveredByGridImport / 1000,
            consumptionCoveredByBatteryDischarge = snapshot.consumptionCoveredByBatteryDischarge / 1000,
            consumptionCoveredByPvProduction = snapshot.consumptionCoveredByPvProduction / 1000
        )
    }
)
