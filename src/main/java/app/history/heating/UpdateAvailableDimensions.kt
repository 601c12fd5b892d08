/*
 * Sets the view model's available dimensions from one device and reports whether cubic metres were
 * included.
 */
package app.history.heating

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.velvonex.feature.history.heating.HeatingHistoryViewModel
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import kotlinx.collections.immutable.persistentSetOf

private fun UpdateAvailableDimensions(
    device: DeviceWithConsumptionDomainModel,
    viewModel: HeatingHistoryViewModel,
): Boolean {
    return when {
        // Only a Heating device with allowM3 set gets cubic metres, placed between its own unit
        // and currency; every other device gets only its unit and currency.
        device is DeviceWithConsumptionDomainModel.Heating && device.allowM3 -> {
            viewModel.availableDimensions.value = persistentSetOf(
                DataDimension.Unit(device.device.unit),
                DataDimension.Unit(DeviceUnit.CUBIC_METER),
                DataDimension.Currency,
            )
            true
        }
        else -> {
            viewModel.availableDimensions.value = persistentSetOf(
                DataDimension.Unit(device.device.unit),
                DataDimension.Currency,
            )
            // Unlike HeatingDimensionsFlow, this leaves the selected dimension untouched.
            false
        }
    }
}
