/*
 * Saves the edited resident count. It reads the current location and text from the view model,
 * parses the trimmed text and re-emits the update use case's results. Nothing runs until the
 * returned flow is collected.
 */
package locationsettings.residentcount

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class SaveResidentCountAction(
    private val viewModel: LocationSettingResidentCountViewModel,
    private val updateLocationUseCase: UpdateLocationUseCase,
) {
    fun save() = flow<Unit> {
        // The flow fails if no location has been loaded yet.
        val location = viewModel.location.value ?: throw Exception("Location not found")

        // Trimming lets " 7 " save as 7; any state other than Success gives null.
        val count = (viewModel.residentCount.value as? Result.Success)?.value?.trim()
        val countInt = count?.toIntOrNull()

        if (count == null || countInt == null) throw Exception(
            "Count must be an int. Count result: ${viewModel.residentCount.value}"
        )

        // Only personCount changes; copy keeps every other field of the loaded location.
        val updatedLocation = location.copy(personCount = countInt)

        // The use case gets both the old and the updated location, and everything it emits is
        // passed on.
        emitAll(updateLocationUseCase(location, updatedLocation))
    }
}
