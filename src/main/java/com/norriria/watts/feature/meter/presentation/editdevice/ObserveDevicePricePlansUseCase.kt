/*
 * Turns a device id into a flow of that device's price plans. The device flow is chained to the
 * device's consumption flow, and each consumption value is paired with the device type. Each pair
 * then switches to the plan flow, where a default plan may be placed first. flatMapConcat collects
 * each inner flow to its end before it takes the next outer value.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlan
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.exception.DeviceNotFoundException
import java.time.Instant
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class ObserveDevicePricePlansUseCase @Inject constructor(
    private val devicePricePlansRepository: DevicePricePlansRepository,
    private val devicesRepository: DevicesRepository,
    private val consumptionRepository: ConsumptionRepository,
    private val logger: Logger
) {
    operator fun invoke(deviceId: String): Flow<List<DevicePricePlan>> {
        // Logs the current thread's full stack trace once per call, before the returned flow is
        // collected.
        logger.i("ObserveDevicePricePlans", "Start ${Thread.currentThread().stackTrace.contentToString()}")
        // A null device fails the chain with DeviceNotFoundException. That error, like any other
        // failure in the chain, reaches catch, which only logs it, so the flow then completes
        // without emitting.
        return devicesRepository.observeDevice(deviceId)
            .map { device -> device ?: throw DeviceNotFoundException("deviceId=$deviceId") }
            .flatMapConcat { device ->
                consumptionRepository.observeDeviceConsumption(deviceId)
                    .withDeviceType(device)
            }
            .flatMapConcat { (consumption, deviceType) ->
                // Start of the consumption data; a default plan covers the time before the first price plan.
                val lastFromRef = Ref.ObjectRef<Instant?>()
                // Only a Result.Success sets a start instant. Any other result leaves the ref
                // null, and the default-plan step reads a null ref as Instant.MIN.
                lastFromRef.element = (consumption as? Result.Success<ConsumptionDomainModel>)?.data?.from
                // The ref object itself is handed on, not its current value, so the plan flow
                // reads whatever the ref holds when each plan list arrives.
                devicePricePlansRepository.observeDevicePlans(deviceId, deviceType)
                    .withDefaultIfNeeded(deviceId, deviceType, lastFromRef)
            }
            .catch { throwable -> logger.i("ObserveDevicePricePlans", "Error $throwable") }
    }
}
