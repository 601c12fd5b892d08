/*
 * Persists an edited location by calling the repository held by the use case directly, returning
 * saveLocation's result as Any?. The edited location is converted with toProvisioning before it is
 * saved.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.toProvisioning
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase

suspend fun updateLocationFlow(
    updateLocationUseCase: UpdateLocationUseCase,
    location: Location,
    updatedLocation: Location,
): Any? {
    // Saves the updated provisioning data under the original location's id
    return updateLocationUseCase.repository.saveLocation(location.id, updatedLocation.toProvisioning())
}
