/*
 * Saves the house type selected in the view model onto the current location through the update use
 * case, re-emitting each value the use case emits. Both view model values are read only when the
 * flow is collected.
 */
package location.settings.flow

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.type.LocationSettingTypeViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateLocationTypeAction(
    viewModel: LocationSettingTypeViewModel,
    updateLocationUseCase: UpdateLocationUseCase
): Flow<Unit> = flow {
    val oldLocation = viewModel.location.value ?: throw Exception("Location not found")

    // Loading, any other non-Success state, and a Success holding null all throw here.
    val type = (viewModel.type.value as? Result.Success)?.value
        ?: throw Exception("Location type selection must be Success. Found: ${viewModel.type.value}")

    // copy changes only houseType.
    val newLocation = oldLocation.copy(houseType = type)

    updateLocationUseCase(oldLocation, newLocation).collect { emit(it) }
}
