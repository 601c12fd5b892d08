/*
 * Looks up location suggestions for a free-text query through the repository's geo-location
 * service and turns each returned item into a GeoLocationDomainModel, using its display name as
 * the name. Success needs both a successful response and a non-null body. Any other response, or
 * any Exception thrown along the way, becomes Result.Error and is logged with Timber.
 */
package app.location.data

import com.norriria.watts.common.Result
import com.norriria.watts.feature.location.data.GeoLocationRepositoryImpl
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel

import java.io.IOException

import timber.log.Timber

suspend fun AutocompleteLocationsLambda(
    geoLocationRepositoryImpl: GeoLocationRepositoryImpl,
    query: String,
): Result<List<GeoLocationDomainModel>> {
    return try {
        val response = geoLocationRepositoryImpl.geoLocationService.autocomplete(query)
        if (response.isSuccessful && response.body() != null) {
            val data = response.body()!!.map {
                GeoLocationDomainModel(
                    id = it.id,
                    name = it.displayName,
                    address = it.address,
                    houseNumber = it.houseNumber,
                    floor = it.floor,
                    door = it.door,
                    city = it.city,
                    postalCode = it.postalCode,
                    longitude = it.longitude,
                    latitude = it.latitude
                )
            }
            Result.Success(data)
        } else {
            Timber.e(geoLocationRepositoryImpl.networkErrorFormatter.createException(response))
            // The logged exception carries the response details, while the caller only gets this
            // generic IOException.
            Result.Error(IOException("Unknown failure occurred while fetching locations for autocomplete"))
        }
    } catch (e: Exception) {
        Result.Error(e).also {
            Timber.e(
                it.exception,
                "Unknown failure occurred while fetching locations for autocomplete"
            )
        }
    }
}
