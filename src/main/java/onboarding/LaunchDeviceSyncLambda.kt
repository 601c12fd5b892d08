package onboarding

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase.OnboardEnerginetUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches one job per location. Each job refreshes the location, starts
 * consumption synchronisation for every device not in [skipSet], and then
 * sets the location as the current one.
 */
internal fun CoroutineScope.launchDeviceSync(
    locationDevices: List<LocationDevices>,
    useCase: OnboardEnerginetUseCase,
    skipSet: Set<DeviceId>
): List<Job> {
    // Jobs are returned without being awaited, and each runs independently, so callers join or
    // cancel them.
    return locationDevices.map { location ->
        launch {
            val currentLocation = location.location
            useCase.refreshLocationUseCase(currentLocation)
            location.devices.forEach { deviceId ->
                if (deviceId !in skipSet) {
                    useCase.startConsumptionSynchronisation(deviceId.id)
                }
            }
            // Runs only after the refresh and sync starts for this location; every job sets its
            // own location, so the last job to finish wins.
            useCase.setCurrentLocationUseCase(currentLocation.id)
        }
    }
}
