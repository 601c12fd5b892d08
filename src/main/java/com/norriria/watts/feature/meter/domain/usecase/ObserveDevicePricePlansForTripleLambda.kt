/*
 * Unpacks a consumption result, utility type and device unit, derives when consumption starts, and
 * passes that start with the device's computed price plans to mapComputedPricePlans.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import java.time.Instant
import kotlinx.coroutines.flow.Flow

internal fun ObserveDevicePricePlansUseCase.observeDevicePricePlansForTriple(
   deviceId: String,
   triple: Triple<Result<ConsumptionDomainModel?>, UtilityType, DeviceUnit>
): Flow<Any?> {
   val consumptionResult: Result<ConsumptionDomainModel?> = triple.component1();
   val utilityType: UtilityType = triple.component2();
   val deviceUnit: DeviceUnit = triple.component3();
   // consumptionStart stays null for an Error and for a Success whose data or start date is null.
   // An error therefore does not stop the price plans from being observed.
   var consumptionStart: Instant? = null;
   if (consumptionResult is Result.Success) {
      val data: ConsumptionDomainModel? = consumptionResult.data;
      consumptionStart = data?.startDate?.toInstant();
   } else {
      // Any Result subtype other than Success or Error ends in NoWhenBranchMatchedException.
      if (consumptionResult !is Result.Error) {
         throw NoWhenBranchMatchedException();
      }
   }

   // Price plans are keyed by the raw device id string; the consumption start is only
   // passed on to the mapping step.
   val computedPricePlans: Flow<List<DevicePricePlanComputed>> = devicePricePlansRepository.observeComputedPricePlans(deviceId);
   return mapComputedPricePlans(computedPricePlans, consumptionStart, deviceId, utilityType, deviceUnit);
}
