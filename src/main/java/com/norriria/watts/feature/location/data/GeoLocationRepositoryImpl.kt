package com.norriria.watts.feature.location.data

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.remote.location.GeoLocationService
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.model.GeoLocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeoLocationRepositoryImpl(
    private val geoLocationService: GeoLocationService,
    private val networkErrorFormatter: NetworkErrorFormatter
) : GeoLocationRepository {
    override suspend fun fetchAvailableLocations(addressQuery: String): Result<List<GeoLocationDomainModel>> =
        withContext(Dispatchers.IO) {
            // The error path goes through networkErrorFormatter, passed in as formatError.
            return@withContext safeAppApiCall(
                block = {
                    Result.success(
                        geoLocationService.findGeoLocations(addressQuery)
                            .addresses
                            .map {
                                // Each address maps to one domain model, in the order the service
                                // returns them; no addresses gives an empty list.
                                it.toDomainModel()
                            }
                    )
                },
                formatError = networkErrorFormatter
            )
        }
}
