package app.location.data

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger

/**
 * Concatenates the lists in argument order, keeping any duplicates.
 */
suspend fun <T> mergeLocationLists(
    first: List<T>,
    second: List<T>,
    third: List<T>,
): List<T> = first + second + third

// Keeps the locations whose id is among the given ids and has no notification trigger.
suspend fun locationsWithoutNotificationTrigger(
    locations: List<Location>,
    locationIds: List<Any?>?,
    locationDralaVan: List<LocationNotificationTrigger>,
): List<Location> {
    // A null id list yields no locations. Every id equal to some trigger's location is removed.
    val idsWithoutTrigger =
        locationIds?.minus(locationDralaVan.map { it.location }.toSet()) ?: emptyList()
    return locations.filter { location -> idsWithoutTrigger.contains(location.id) }
}
