package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.priceplan.DevicePricePlanId
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository
import java.time.LocalDate
import java.math.BigDecimal
import javax.inject.Inject

class AddOrEditDevicePricePlanUseCase @Inject constructor(
    val devicePricePlansRepository: DevicePricePlansRepository,
) {
    suspend operator fun invoke(
        deviceId: DeviceId,
        pricePlanId: String? = null,
        name: String,
        from: LocalDate,
        type: DevicePricePlanType,
        price: BigDecimal,
    ): Result<Unit> = if (pricePlanId == null) {
        devicePricePlansRepository.addPricePlan(deviceId, name, from, type, price)
    } else {
        devicePricePlansRepository.editPricePlan(deviceId, DevicePricePlanId(pricePlanId), name, from, type, price)
    }
}
