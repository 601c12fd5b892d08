/*
 * Narrows a location result to the locations holding devices subscribed to the HOME_GRID provider
 * and emits that list into a collector supplied by the caller. Loading emits nothing and errors
 * are rethrown, falling back to a generic exception when none is attached.
 */
package app.homegrid.flow

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector

class HomegridLocationFilter @Inject constructor() {
    suspend operator fun invoke(
        collector: FlowCollector<List<Location>>,
        result: Result<List<Location>>
    ) {
        when (result) {
            // Skipping Loading means the collector receives only finished lists.
            Result.Loading -> Unit
            is Result.Error -> throw result.exception ?: Exception("Failed observing locations of provider: ${SubscriptionProvider.HOME_GRID}")
            is Result.Success -> {
                val filteredLocationsList = mutableListOf<Location>()
                result.value.forEach { location ->
                    val filteredDevices = location.devices.filter { device ->
                        device.subscriptions.any { it.provider == SubscriptionProvider.HOME_GRID }
                    }
                    // A location left with no matching device is dropped rather than emitted with
                    // an empty device list.
                    if (filteredDevices.isNotEmpty()) {
                        // The data class copy keeps every other location field and replaces only
                        // the devices.
                        val filteredLocation = location.copy(devices = filteredDevices)
                        filteredLocationsList.add(filteredLocation)
                    }
                }
                collector.emit(filteredLocationsList)
            }
        }
    }
}
