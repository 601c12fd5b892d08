/*
 * Saves a rename by copying the view model's current location with the trimmed name, then
 * forwarding the update use case's emissions for the old and new locations into the collector.
 */
package locationsettings.name

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameViewModel
import kotlinx.coroutines.flow.FlowCollector

class LocationNameSaver(
    private val viewModel: LocationSettingNameViewModel,
    private val updateLocationUseCase: UpdateLocationUseCase,
) {
    suspend fun save(collector: FlowCollector<Unit>) {
        val oldLocation = viewModel.location.value ?: throw Exception("Location not found")

        // A name that is Loading, an Error, or a Success holding null throws here; e.g. "  Home "
        // is saved as "Home".
        val newName = (viewModel.name.value as? Result.Success)?.value?.trim()
            ?: throw Exception("Name must be Success. Current value: ${viewModel.name.value}")

        val newLocation = oldLocation.copy(name = newName)
        updateLocationUseCase(oldLocation, newLocation).collect(collector)
    }
}
