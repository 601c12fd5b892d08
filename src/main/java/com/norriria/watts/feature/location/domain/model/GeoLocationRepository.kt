/*
 * Suspending lookup that turns an address query string into a Result holding a list of locations.
 */
package com.norriria.watts.feature.location.domain.model

import com.norriria.watts.common.Result

interface GeoLocationRepository {
    suspend fun fetchAvailableLocations(addressQuery: String): Result<List<GeoLocationDomainModel>>
}
