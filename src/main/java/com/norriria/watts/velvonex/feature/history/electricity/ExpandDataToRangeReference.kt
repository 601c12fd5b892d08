/*
 * Exposes the view model's expandDataToRange as a callable object. The production series and
 * requested range are forwarded unchanged, and the view model reference is kept for as long as
 * this object lives.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.OffsetDateTime

internal class ExpandDataToRangeReference(
        private val viewModel: ElectricityHistoryViewModel
    ) {
        operator fun invoke(
            consumption: DeviceWithConsumptionDomainModel.ElectricityProduction,
            requestedRange: ClosedRange<OffsetDateTime>
        ): DeviceWithConsumptionDomainModel.ElectricityProduction = viewModel.expandDataToRange(consumption, requestedRange)
    }
