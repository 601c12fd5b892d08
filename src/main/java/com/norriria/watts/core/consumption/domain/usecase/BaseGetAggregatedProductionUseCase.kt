/*
 * Aggregates an electricity production device's readings into daily, weekly, monthly or yearly
 * lists on the injected default dispatcher. Each method passes the device, a price map keyed by
 * OffsetDateTime, the instant range, the time zone and a caller-supplied mapper to a collector
 * object that withContext runs as its block. The mapper turns a LocalDateTime, a list of raw
 * consumptions, the price map and the device into one Production value.
 */
package com.norriria.watts.core.consumption.domain.usecase

import app.consumption2.DailyReadingsSuspendLambda
import app.consumption2.MonthlyReadingsSuspendLambda
import app.consumption2.WeeklyProductionAggregator
import app.consumption2.YearlyProductionAggregator
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class BaseGetAggregatedProductionUseCase(
    @DefaultDispatcher
    private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * The daily collector gets its arguments in declaration order and, unlike the other three, is
     * not given this instance.
     */
    suspend fun getDailyProduction(
        device: DeviceWithConsumptionDomainModel.ElectricityProduction,
        priceMap: Map<OffsetDateTime, Double>,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
        getConsumption: (LocalDateTime, List<ConsumptionDomainModel>, Map<OffsetDateTime, Double>, DeviceWithConsumptionDomainModel.ElectricityProduction) -> Production
    ): List<DailyReading<Production>> = withContext(
        defaultDispatcher,
        DailyReadingsSuspendLambda(
            device, priceMap, startDate, endDate, timeZone, getConsumption
        )
    )

    /**
     * The monthly, weekly and yearly collectors take startDate, timeZone and endDate in that
     * order. Both dates are Instant, so swapping them would still compile.
     */
    suspend fun getMonthlyProduction(
        device: DeviceWithConsumptionDomainModel.ElectricityProduction,
        priceMap: Map<OffsetDateTime, Double>,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
        getConsumption: (LocalDateTime, List<ConsumptionDomainModel>, Map<OffsetDateTime, Double>, DeviceWithConsumptionDomainModel.ElectricityProduction) -> Production
    ): List<MonthlyReading<Production>> = withContext(
        defaultDispatcher,
        MonthlyReadingsSuspendLambda(
            device, startDate, timeZone, endDate, this, priceMap, getConsumption
        )
    )

    /**
     * Uses the same argument order as the monthly call, with the callback named mapToProduction.
     */
    suspend fun getWeeklyProduction(
        device: DeviceWithConsumptionDomainModel.ElectricityProduction,
        priceMap: Map<OffsetDateTime, Double>,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
        mapToProduction: (LocalDateTime, List<ConsumptionDomainModel>, Map<OffsetDateTime, Double>, DeviceWithConsumptionDomainModel.ElectricityProduction) -> Production
    ): List<WeeklyReading<Production>> = withContext(
        defaultDispatcher,
        WeeklyProductionAggregator(
            device, startDate, timeZone, endDate, this, priceMap, mapToProduction
        )
    )

    /**
     * Yields YearlyReading values, each carrying its monthly readings, built by the yearly
     * collector from the same arguments as the weekly one.
     */
    suspend fun getYearlyProduction(
        device: DeviceWithConsumptionDomainModel.ElectricityProduction,
        priceMap: Map<OffsetDateTime, Double>,
        startDate: Instant,
        endDate: Instant,
        timeZone: ZoneId,
        mapToProduction: (LocalDateTime, List<ConsumptionDomainModel>, Map<OffsetDateTime, Double>, DeviceWithConsumptionDomainModel.ElectricityProduction) -> Production
    ): List<YearlyReading<Production>> = withContext(
        defaultDispatcher,
        YearlyProductionAggregator(device, startDate, timeZone, endDate, this, priceMap, mapToProduction)
    )
}
