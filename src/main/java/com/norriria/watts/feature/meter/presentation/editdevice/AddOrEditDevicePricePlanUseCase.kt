/*
 * Routes a save of a device price plan to the repository: a null plan id adds a new plan, and any
 * other id edits the existing plan. Both raw string ids are wrapped in DeviceId and
 * DevicePricePlanId first.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject

class AddOrEditDevicePricePlanUseCase @Inject constructor(
    val devicePricePlansRepository: DevicePricePlansRepository
) {
    suspend operator fun invoke(
        deviceId: String,
        pricePlanId: String? = null,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal
    ) : Result<Unit> {
        // pricePlanId defaults to null, so a caller that omits it always creates a plan; either
        // branch returns the repository's Result directly.
        if (pricePlanId == null) {
            return devicePricePlansRepository.addPricePlan(DeviceId(deviceId), name, from, type, price)
        }

        return devicePricePlansRepository.editPricePlan(DeviceId(deviceId), DevicePricePlanId(pricePlanId), name, from, type, price)
    }
}
