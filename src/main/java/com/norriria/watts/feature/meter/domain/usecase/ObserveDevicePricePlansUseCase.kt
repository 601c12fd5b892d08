/*
 * Builds a flow of a device's price plans in three stages: the device, then its first consumption,
 * then its computed plans. Each stage switches to a new inner flow whenever the previous stage
 * emits. The start date of the first consumption goes into a reference handed to DevicePlansFlow,
 * which uses it to decide whether to prepend a default plan.
 */
package com.norriria.watts.feature.meter.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.Result
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.location.domain.ConsumptionRepository
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.exception.DeviceNotFoundException
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeviceConfigurationsRepository
import java.time.Instant
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 1)
class ObserveDevicePricePlansUseCase @Inject constructor(
    internal val devicePricePlansRepository: DeviceConfigurationsRepository,
    private val devicesRepository: DevicesRepository,
    internal val consumptionRepository: ConsumptionRepository,
    private val logger: Logger
) {

    operator fun invoke(deviceId: DeviceId): Flow<List<DevicePricePlanComputed>> {
        // The stack trace is logged when invoke builds the flow, not when the flow is collected.
        logger.i("ObserveDevicePricePlans", "Start ${Thread.currentThread().stackTrace.contentToString()}")

        // A missing device throws here; the catch below logs the error and completes the flow
        // without rethrowing or emitting. flatMapLatest cancels the previous inner flow when a
        // new upstream value arrives.
        return devicesRepository.observeDevice(deviceId = deviceId)
            .map { device -> device ?: throw DeviceNotFoundException("deviceId=$deviceId") }
            .flatMapLatest { device ->
                DeviceTripleFlow(
                    flow = consumptionRepository.observeFirstConsumption(
                        deviceId = deviceId.id,
                        utilityType = device.type
                    ),
                    device = device
                )
            }
            .flatMapLatest { (consumptionResult, utilityType, deviceUnit) ->
                // Date of the oldest consumption, if the consumption could be loaded
                val oldestConsumptionRef = Ref.ObjectRef<Instant?>()
                // Any result that is not Result.Success leaves the reference null, as does a null
                // model or a null startDate. DevicePlansFlow then compares against Instant.MIN.
                oldestConsumptionRef.element = (consumptionResult as? Result.Success)?.data?.startDate?.toInstant()

                // Each new consumption emission subscribes to the plans repository again, and the
                // previous subscription is cancelled.
                DevicePlansFlow(
                    flow = devicePricePlansRepository.observeComputedPricePlans(deviceId.id),
                    oldestConsumptionRef = oldestConsumptionRef,
                    deviceId = deviceId,
                    utilityType = utilityType,
                    deviceUnit = deviceUnit
                )
            }.catch { e ->
                logger.e("ObserveDevicePricePlans", "Error ${Thread.currentThread().stackTrace.contentToString()}", e)
            }
    }

}
