/*
 * Runs as a flow body that saves the typed area. It reads the location and the text from the view
 * model, parses the text, and forwards every emission of the update use case into the collector.
 */
package ui.locationsettings.area

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class AreaUpdateLambda(
    private val viewModel: LocationSettingAreaViewModel,
    private val updateLocationUseCase: UpdateLocationUseCase
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // Without a location the flow fails with an exception and no update is attempted.
        val location = viewModel.location.value ?: throw Exception("Location not found")
        val result = viewModel.areaInSquareMeters.value as? Result.Success<*>

        // The text is trimmed before parsing, so " 42 " saves 42. Blank or non-numeric text
        // throws, and the message includes the current result.
        val parsedAreaInSquareMeters = (result?.value as String?)
            ?.trim()
            ?.toIntOrNull()
            ?: throw Exception("Area must be an int. Area result: ${viewModel.areaInSquareMeters.value}")

        // The use case receives both the unchanged location and a copy carrying the new area.
        updateLocationUseCase.invoke(
            location,
            location.copy(areaInMeters = parsedAreaInSquareMeters)
        ).collect(collector)
    }
}
