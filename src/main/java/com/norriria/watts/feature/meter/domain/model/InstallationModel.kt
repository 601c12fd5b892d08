/*
 * Puts either a manual meter with its readings or a device with consumption into one sealed type,
 * so callers can ask for its category and its electricity or production role without checking
 * which kind they hold.
 */
package com.norriria.watts.feature.meter.domain.model

import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenWithReadings
import com.norriria.watts.feature.meter.presentation.addmeter.MeterCategoryModel

sealed class InstallationModel {
    class Meter(val meter: WelmeRenWithReadings) : InstallationModel()

    class Device(val device: DeviceWithConsumptionDomainModel) : InstallationModel()

    fun getCategory(): MeterCategoryModel {
        return when (this) {
            is Meter -> meter.welmeRen.category
            is Device -> device.getDeviceCategory()
        }
    }

    /**
     * A device that produces electricity counts as production, not consumption, so it is left out
     * here, and a meter is always false.
     */
    val isElectricityConsumptionDevice: Boolean
        get() = when (this) {
            is Meter -> false
            is Device -> device.device.utilityType == UtilityType.ELECTRICITY &&
                    !device.device.isProducing
        }

    val isProductionDevice: Boolean
        get() = when (this) {
            is Meter -> false
            is Device -> device.device.isProducing
        }
}
