/*
 * Flattens a domain geolocation into raw coordinates and address fields for Gson to send. Callers
 * build it through the companion factory rather than filling each field by hand.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.request

import com.google.gson.annotations.SerializedName
import com.norriria.watts.velvonex.feature.homegrid.domain.model.HomegridGeoLocation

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
    val cityName: String
) {
    /**
     * Keeping the conversion in the companion lets callers write
     * HomegridGeoLocationRequest.fromDomainModel without an instance.
     */
    companion object {
        // The domain model wraps each field in a value class; unwrap to the raw values.
        fun fromDomainModel(geoLocation: HomegridGeoLocation): HomegridGeoLocationRequest {
            // Named arguments tie each value to its field, so the order here need not match the
            // constructor; postalCode stays an Int.
            return HomegridGeoLocationRequest(
                latitude = geoLocation.latitude.value,
                longitude = geoLocation.longitude.value,
                streetName = geoLocation.streetName.value,
                houseNumber = geoLocation.houseNumber.value,
                postalCode = geoLocation.postalCode.value,
                cityName = geoLocation.cityName.value
            )
        }
    }
}
