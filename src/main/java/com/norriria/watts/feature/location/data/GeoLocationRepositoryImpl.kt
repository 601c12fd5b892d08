/*
 * Looks up candidate locations for an address query by passing this repository and the query to
 * AutocompleteLocationsLambda, and returns that call's Result unchanged.
 */
package com.norriria.watts.feature.location.data

import app.location.data.AutocompleteLocationsLambda
import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.remote.location.GeoLocationService
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.model.GeoLocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeoLocationRepositoryImpl(
    val geoLocationService: GeoLocationService,
    val networkErrorFormatter: NetworkErrorFormatter
) : GeoLocationRepository {
    /**
     * withContext(Dispatchers.IO) moves the work off the calling thread and suspends the caller
     * until it finishes. The lambda gets the whole repository, whose public geoLocationService and
     * networkErrorFormatter fields it can read.
     */
    override suspend fun fetchAvailableLocations(addressQuery: String): Result<List<GeoLocationDomainModel>> =
        withContext(Dispatchers.IO) {
            // The error path goes through networkErrorFormatter inside the lambda.
            return@withContext AutocompleteLocationsLambda(this@GeoLocationRepositoryImpl, addressQuery)
        }
}
