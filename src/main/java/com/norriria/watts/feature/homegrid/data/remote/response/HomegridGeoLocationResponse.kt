/*
 * Converts a Homegrid's coordinates and address from JSON into a HomegridGeoLocation and rejects
 * the payload if any field is missing. Each raw value is wrapped in its own small type, so
 * latitude and longitude are distinct types.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation

@Keep
data class HomegridGeoLocationResponse(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("streetName")
    val streetName: String?,
    @SerializedName("houseNumber")
    val houseNumber: String?,
    @SerializedName("postalCode")
    val postalCode: Int?,
    @SerializedName("cityName")
    val cityName: String?,
) {

    /**
     * Arguments are evaluated in order, so the first null field from latitude down to cityName
     * decides the message. A payload lacking only cityName throws the cityName error after the
     * other five fields are wrapped.
     */
    fun toDomainModel() = HomegridGeoLocation(
        latitude = HomegridGeoLocation.Latitude(latitude ?: throw InvalidApiDataException("Null latitude is not accepted")),
        longitude = HomegridGeoLocation.Longitude(longitude ?: throw InvalidApiDataException("Null longitude is not accepted")),
        streetName = HomegridGeoLocation.StreetName(streetName ?: throw InvalidApiDataException("Null streetName is not accepted")),
        houseNumber = HomegridGeoLocation.HouseNumber(houseNumber ?: throw InvalidApiDataException("Null houseNumber is not accepted")),
        postalCode = HomegridGeoLocation.PostalCode(postalCode ?: throw InvalidApiDataException("Null postalCode? is not accepted")),
        cityName = HomegridGeoLocation.CityName(cityName ?: throw InvalidApiDataException("Null cityName is not accepted")),
    )
}
