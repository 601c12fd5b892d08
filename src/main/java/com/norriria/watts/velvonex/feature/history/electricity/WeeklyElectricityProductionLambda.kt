/*
 * Wraps one production source for weekly loading: each call passes the stored production and the
 * requested bucket range through the supplied function, then hands the result and the fixed bucket
 * map to the weekly aggregation use case.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.core.consumption.domain.usecase.GetAggregatedWeeklyElectricityProductionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.ranges.ClosedRange

/**
 * Loads the aggregated weekly production for the given zone and bucket range,
 * from the epoch up to one year ahead.
 */
class WeeklyElectricityProductionLambda(
        private val useCase: GetAggregatedWeeklyElectricityProductionUseCase,
        private val function: Function2<DeviceWithConsumptionDomainModel.ElectricityProduction, @ParameterName(name = "fromBucket") ClosedRange<*>, DeviceWithConsumptionDomainModel.ElectricityProduction>,
        private val production: DeviceWithConsumptionDomainModel.ElectricityProduction,
        private val map: Map<*, *>) {

    /**
     * The use case result is returned as Any, so callers cast it themselves.
     */
    suspend operator fun invoke(zoneId: ZoneId, fromBucket: ClosedRange<*>): Any {
        // Instant.now() is read on every call, so repeated calls cover a window whose upper end
        // moves forward.
        return useCase(
                deviceProduction = function.invoke(production, fromBucket),
                buckets = map,
                from = Instant.EPOCH,
                to = Instant.now().plus(365, ChronoUnit.DAYS),
                zoneId = zoneId
        )
    }
}
