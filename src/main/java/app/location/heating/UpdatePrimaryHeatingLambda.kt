/*
 * Saves a changed primary heating: reads the current location and selected type from the view
 * model, builds a copy with the new heating, and streams the update use case's output into the
 * given collector.
 */
package app.location.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingViewModel

import kotlinx.coroutines.flow.FlowCollector

class UpdatePrimaryHeatingLambda(
    private val viewModel: LocationSettingPrimaryHeatingViewModel,
    private val updateUseCase: UpdateLocationUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Throws when no location is loaded yet, before any update is built.
        val currentLocation = viewModel.location.value ?: throw Exception("Location not found")
        // Any non-Success selection, including Loading or Success(null), aborts before the update
        // is attempted.
        val newType = (viewModel.type.value as? Result.Success)?.value ?: throw Exception(
            "Heating type selection must be Success. Found: ${viewModel.type.value}"
        )
        val updatedLocation =
            currentLocation.copy(primaryHeating = newType)
        // Both the old and the new location are passed to the use case.
        updateUseCase(currentLocation, updatedLocation).collect(collector)
    }
}
