/*
 * Null, loading and error results leave the list as is; success rotates it around the location
 * whose id matches.
 */
package locationflow

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationWithDevices
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Moves the selected location to the front, keeping the order of the others.
internal val rotateToSelectedLocation:
    suspend (ImmutableList<LocationWithDevices>, Result<Location>?) -> ImmutableList<LocationWithDevices> =
    { locations, result ->
        when (result) {
            is Result.Error, Result.Loading, null -> locations
            is Result.Success -> {
                // No match yields -1, coerced to 0, leaving the original order.
                val selectedLocationIndex = locations.indexOfFirst { locationWithDevices ->
                    locationWithDevices.locationId == result.value.id
                }.coerceAtLeast(0)

                // For [A, B, C, D] with C at index 2, this is [C, D] and the next line gives [A,
                // B], so the result is [C, D, A, B].
                val firstLocationToLast = locations.subList(selectedLocationIndex, locations.size)
                val firstLocationToLastSelected = locations.subList(0, selectedLocationIndex)

                firstLocationToLast.plus(firstLocationToLastSelected).toImmutableList()
            }
        }
    }
