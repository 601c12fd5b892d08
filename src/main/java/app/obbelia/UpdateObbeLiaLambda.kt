/*
 * Saves the selected heating type into the current location through the update use case, passing
 * on each value that the use case emits.
 */
package app.obbelia

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.location.HeatingType
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UpdateObbeLiaLambda(
    viewModel: LocationSettingObbeLiaViewModel,
    updateLocationUseCase: UpdateLocationUseCase
): Flow<Unit> = flow {
    // Both values are read when the flow is collected, and a missing location or a non-Success or
    // null selection throws, which fails the flow.
    val location = viewModel.location.value ?: throw Exception("Location not found")
    val newHeatingType = (viewModel.type.value as? Result.Success<HeatingType?>)?.value ?: throw Exception("Heating type selection must be Success. Found: ${viewModel.type.value}")

    val updatedLocation = location.copy(obbeLia = newHeatingType)

    updateLocationUseCase(location, updatedLocation).collect(this)
}
