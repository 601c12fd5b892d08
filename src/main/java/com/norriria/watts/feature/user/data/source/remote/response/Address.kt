package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Address(
    @SerializedName("ExternalId") val externalId: String?,
    @SerializedName("StreetName") val streetName: String?,
    @SerializedName("HouseNumber") val houseNumber: String?,
    @SerializedName("Floor") val floor: String?,
    @SerializedName("Door") val door: String?,
    @SerializedName("City") val city: String?,
    @SerializedName("PostalCode") val postalCode: Int,
    @SerializedName("Longitude") val longitude: Double?,
    @SerializedName("Latitude") val latitude: Double?
) {
     /**
      * Throws NullPointerException when externalId or streetName is null. Missing coordinates
      * become 0.0, so a response without Longitude and Latitude maps to 0.0, 0.0. The other
      * nullable fields and postalCode are passed through unchanged.
      */
     fun toDomainModel(): com.norriria.watts.feature.user.domain.model.Address {
         return com.norriria.watts.feature.user.domain.model.Address(
             id = externalId!!,
             streetName = streetName!!,
             houseNumber = houseNumber,
             floor = floor,
             door = door,
             city = city,
             postalCode = postalCode,
             longitude = longitude ?: 0.0,
             latitude = latitude ?: 0.0
         )
    }
}
