package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension

/**
 * True when the flag is enabled, no breakdown type is selected, and the selected dimension is
 * neither currency nor cubic meters for a device measured in another unit.
 */
class NegativePriceCombineLambda {
    suspend operator fun invoke(
        isNegativePriceEnabled: Boolean,
        breakdownType: ConsumptionBreakdownType?,
        isCollapsed: Boolean,
        deviceUnit: DeviceUnit,
        selectedDimension: DataDimension,
    ): Boolean {
        // Hidden for currency, or for the cubic-meter dimension on a device measured in another
        // unit; a collapsed chart also hides it unless the flag is on.
        val isNegativePriceHidden = (isCollapsed && !isNegativePriceEnabled) || selectedDimension == DataDimension.Currency
                || (deviceUnit != DeviceUnit.CUBIC_METER && selectedDimension == DataDimension.Unit(DeviceUnit.CUBIC_METER))
        // Shown only when nothing hides it, no breakdown type is selected, and the flag is on.
        return !isNegativePriceHidden && breakdownType == null && isNegativePriceEnabled
    }
}
