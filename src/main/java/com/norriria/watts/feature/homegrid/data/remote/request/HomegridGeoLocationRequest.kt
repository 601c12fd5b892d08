/*
 * Flattens a HomegridGeoLocation domain object into a Gson request body of coordinates and address
 * parts. Callers build it through the companion factory, which copies each wrapped field's inner
 * value into the matching raw property.
 */
package com.norriria.watts.feature.homegrid.data.remote.request

import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.homegrid.domain.model.HomegridGeoLocation

data class HomegridGeoLocationRequest(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("streetName")
    val streetName: String,
    @SerializedName("houseNumber")
    val houseNumber: String,
    @SerializedName("postalCode")
    val postalCode: Int,
    @SerializedName("cityName")
    val cityName: String,
) {
    companion object {
        // The domain model wraps each field in a value class; unwrap to the raw values sent over the wire.
        fun fromDomainModel(geoLocation: HomegridGeoLocation) = HomegridGeoLocationRequest(
            latitude = geoLocation.latitude.value,
            longitude = geoLocation.longitude.value,
            streetName = geoLocation.streetName.value,
            houseNumber = geoLocation.houseNumber.value,
            postalCode = geoLocation.postalCode.value,
            cityName = geoLocation.cityName.value
        )
    }
}
