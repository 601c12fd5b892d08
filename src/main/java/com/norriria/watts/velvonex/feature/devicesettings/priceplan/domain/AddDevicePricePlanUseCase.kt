/*
 * Domain entry point for adding a user price plan. Invoking the use case passes every argument
 * unchanged to DeviceConfigurationsRepository.addUserPricePlan and returns that Flow.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import java.time.LocalDate
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddDevicePricePlanUseCase @Inject constructor(
    private val deviceConfigurationsRepository: DeviceConfigurationsRepository
) {
    /**
     * Adds a user price plan for the device.
     */
    operator fun invoke(
        deviceId: String,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ) : Flow<Unit> = deviceConfigurationsRepository.addUserPricePlan(deviceId, name, from, type, price)
}
