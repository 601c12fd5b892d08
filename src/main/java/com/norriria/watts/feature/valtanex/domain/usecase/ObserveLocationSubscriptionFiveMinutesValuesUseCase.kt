/*
 * Builds a live series of five-minute energy values for one subscription at a location. The
 * channel flow yields one list of readings per device. Unchanged results and empty device sets are
 * dropped, and the rest are summed per interval into a single time-ordered list, with all upstream
 * work on the given dispatcher.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesByActiveSubscriptionForLocationUseCase
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ObserveLocationSubscriptionFiveMinutesValuesUseCase(internal val observeDevicesUseCase: ObserveDevicesByActiveSubscriptionForLocationUseCase,
                                                          private val getDeviceLatestConsumptionsUseCase: GetDeviceLatestConsumptionsUseCase,
                                                          private val logger: Logger,
                                                          private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default) {
    /**
     * The filter keeps an empty outer list away from aggregateConsumptions, whose reduce throws on
     * an empty collection; a device with no readings still passes as an empty inner list and adds
     * no intervals.
     */
    operator fun invoke(locationId: String, subscriptionId: String): Flow<List<FiveMinuteValues>> {
        return channelFlow {
            // The consumptions of the latest device set, fetched again once a minute (a new device
            // list restarts the polling). Further down, identical results are dropped, and an
            // empty list (no devices) is filtered out before aggregation.
            LocationSubscriptionCollectLambda<List<List<FiveMinuteValues>>>(this@ObserveLocationSubscriptionFiveMinutesValuesUseCase, locationId, subscriptionId)
                .collect(this)
        }
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }
            .map { aggregateConsumptions(it) }
            .flowOn(defaultDispatcher)
    }

    internal fun getConsumingDevice(devices: List<Device>): Device? {
        val consumingDevices = devices.filter { !it.isProducing }
        // More than one non-producing device is logged as an error, yet the first in list order is
        // still returned; no such device gives null.
        if (consumingDevices.size > 1) {
            logger.e(TAG, IllegalStateException("Found ${consumingDevices.size} consuming devices for single subscription in location"))
        }
        return consumingDevices.firstOrNull()
    }

    internal fun getProducingDevice(devices: List<Device>): Device? {
        val producingDevices = devices.filter { it.isProducing }
        // Same rule as for consuming devices: extra producing devices are logged and the first one
        // wins.
        if (producingDevices.size > 1) {
            logger.e(TAG, IllegalStateException("Found ${producingDevices.size} producing devices for single subscription in location"))
        }
        return producingDevices.firstOrNull()
    }

    // A producing device's consumption is counted as produced energy, otherwise as consumed energy.
    internal suspend fun getConsumptionsForDevices(devices: List<Device>): List<List<FiveMinuteValues>> {
        // Devices are fetched one after another, so the outer list keeps the device order; an
        // exception from any fetch propagates out unhandled.
        return devices.map { device ->
            getDeviceLatestConsumptionsUseCase(device.id).map { consumption ->
                if (device.isProducing) {
                    // Arguments are startsAt, consumed, produced, max consumed, max produced in
                    // that order, so a producer's reading fills the produced fields and leaves
                    // both consumer fields at 0.0.
                    FiveMinuteValues(consumption.startsAt, 0.0, consumption.consumption, 0.0, consumption.maxPowerTotal)
                } else {
                    FiveMinuteValues(consumption.startsAt, consumption.consumption, 0.0, consumption.maxPowerTotal, 0.0)
                }
            }
        }
    }

    // Sums the values of all devices per five-minute interval, ordered by start time.
    private fun aggregateConsumptions(consumptions: List<List<FiveMinuteValues>>): List<FiveMinuteValues> {
        // associateBy keeps the last value when one device has two readings with the same start
        // time.
        val consumptionMaps = consumptions.map { values ->
            values.associateBy { it.startsAt }
        }

        // Each pair of maps is merged over the union of their keys, and a missing side counts as
        // 0.0: A with t1 consumed 1.0 and B with t1 produced 0.5 and t2 produced 0.2 give t1 (1.0,
        // 0.5) and t2 (0.0, 0.2); max power totals are summed too, not maxed.
        val aggregated = consumptionMaps.reduce { acc, map ->
            (acc.keys + map.keys).associateWith { time ->
                FiveMinuteValues(
                    startsAt = time,
                    consumed = (acc[time]?.consumed ?: 0.0) + (map[time]?.consumed ?: 0.0),
                    produced = (acc[time]?.produced ?: 0.0) + (map[time]?.produced ?: 0.0),
                    maxConsumedPowerTotal = (acc[time]?.maxConsumedPowerTotal ?: 0.0) + (map[time]?.maxConsumedPowerTotal ?: 0.0),
                    maxProducedPowerTotal = (acc[time]?.maxProducedPowerTotal ?: 0.0) + (map[time]?.maxProducedPowerTotal ?: 0.0)
                )
            }
        }

        return aggregated.values.sortedBy { it.startsAt }
    }

    /**
     * Being a data class gives structural equality, which distinctUntilChanged relies on to drop
     * repeated results.
     */
    data class FiveMinuteValues(val startsAt: Instant, val consumed: Double, val produced: Double, val maxConsumedPowerTotal: Double, val maxProducedPowerTotal: Double)

    companion object {
        private const val TAG = "ObserveLocationSubscriptionConsumptionsUseCase"
    }
}
