/*
 * Creates a location on the remote service for the signed-in user and returns its new id wrapped
 * in a Result. The one method reads the user details from secure storage and builds the address
 * and location requests from the two domain models. It then posts the request and checks the
 * response. Every exception or unsuccessful response becomes a failed Result, which is logged
 * before it is returned.
 */
package com.norriria.watts.feature.location.data.remote

import com.norriria.watts.common.api.exception.ErrorResponseException
import com.norriria.watts.common.api.exception.NoNetworkException
import com.norriria.watts.common.api.exception.RequestCancelledException
import com.norriria.watts.common.api.exception.UnknownErrorResponseException
import com.norriria.watts.common.logger.Logger
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.location.data.remote.location.LocationsService
import com.norriria.watts.feature.location.data.remote.location.model.CreateAddressRequest
import com.norriria.watts.feature.location.data.remote.location.model.CreateLocationRequest
import com.norriria.watts.feature.location.domain.model.GeoLocationDomainModel
import com.norriria.watts.feature.location.domain.model.LocationDomainModel
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHeatingType
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHouseType
import com.norriria.watts.feature.user.domain.model.LocationId
import java.util.concurrent.CancellationException

class LocationRemoteDataSource(
    private val logger: Logger,
    private val locationsService: LocationsService,
    private val secureStorage: SecureStorage
) {

    /**
     * Callers never see an exception from this method. Every throw inside runCatching or
     * mapCatching ends up as Result.failure, so callers must inspect the returned Result.
     */
    suspend fun create(
        location: LocationDomainModel,
        geoLocation: GeoLocationDomainModel
    ): Result<LocationId> =
        runCatching {
            // Missing user details fail the call with AuthorizationException before any request is
            // built. This throw sits outside the inner try, so it is not rewrapped as a network
            // error.
            val userDetails =
                secureStorage.getUserDetails() ?: throw AuthorizationException()
            // Building the request and making the call share one try, so an exception from either
            // one reaches the handler below.
            val response = try {
                val address = CreateAddressRequest(
                    providerAddressId = geoLocation.id,
                    registeredAddress = geoLocation.address,
                    streetNo = geoLocation.houseNumber,
                    city = geoLocation.city,
                    postalCode = geoLocation.postalCode.toInt(),
                    floor = geoLocation.floor,
                    door = geoLocation.door,
                    longitude = geoLocation.longitude.toDoubleOrNull(),
                    latitude = geoLocation.latitude.toDoubleOrNull()
                )
                // Each lookup takes the first remote enum entry whose domainType equals the domain
                // value. If nothing matches, the field is sent as null and the call does not fail.
                val primaryHeating = RemoteHeatingType.values().firstOrNull { it.domainType == location.primaryHeating }
                val obbeLia = RemoteHeatingType.values().firstOrNull { it.domainType == location.obbeLia }
                val houseType = RemoteHouseType.values().firstOrNull { it.domainType == location.houseType }
                val req = CreateLocationRequest(
                    userId = userDetails.userId,
                    locationName = location.locationName,
                    address = address,
                    residents = location.residents,
                    livingArea = location.areaSize,
                    primaryHeatingType = primaryHeating,
                    obbeLiaType = obbeLia,
                    houseType = houseType
                )
                locationsService.postLocation(req)
            } catch (e: Exception) {
                // A cancellation is rethrown as RequestCancelledException, and every other
                // exception as NoNetworkException.
                when (e) {
                    is CancellationException -> throw RequestCancelledException(e)
                    else -> throw NoNetworkException(e)
                }
            }
            // For a non-2xx response with no error body, the call fails with
            // UnknownErrorResponseException carrying only the status code. Otherwise
            // ErrorResponseException carries the code, the message and the body text.
            if (!response.isSuccessful) {
                val errorBody = response.errorBody() ?: throw UnknownErrorResponseException(
                    statusCode = response.code()
                )
                throw ErrorResponseException(
                    statusCode = response.code(),
                    message = response.message(),
                    errorBody = errorBody.string()
                )
            }
            // A successful response can still have a null body. The mapCatching step below turns
            // that case into a failure instead of a LocationId.
            response.body()
        }.mapCatching { locationId ->
            LocationId(
                locationId ?: throw Exception("Remote did not return location id")
            )
        }.onFailure {
            // Every failure is logged under a fixed tag, authorization and missing-id failures
            // included. The failed Result is still returned unchanged.
            logger.e("LocationRemoteDataSource", it)
        }
}
