/*
 * Holds coordinates and a postal address as wrapped fields, and formats the address as one
 * normalized line.
 */
package com.norriria.watts.feature.homegrid.domain.model

data class HomegridGeoLocation(
    val latitude: Latitude,
    val longitude: Longitude,
    val streetName: StreetName,
    val houseNumber: HouseNumber,
    val postalCode: PostalCode,
    val cityName: CityName
) {
    // Collapses runs of whitespace and drops whitespace before commas.
    fun getFullAddressString(): String {
        val full = "${streetName.value} ${houseNumber.value}, ${postalCode.value} ${cityName.value}"
        // The whitespace runs collapse first, so the comma pass only strips single spaces; e.g.
        // street "Main  St", house "5 ", postal 12345, city "Town" gives "Main St 5, 12345 Town".
        return full
            .trim()
            .replace(Regex("\\s+"), " ")
            .replace(Regex("\\s+,"), ",")
    }

    @JvmInline value class Latitude(val value: Double)
    @JvmInline value class Longitude(val value: Double)
    @JvmInline value class StreetName(val value: String)
    @JvmInline value class HouseNumber(val value: String)
    @JvmInline value class PostalCode(val value: Int)
    @JvmInline value class CityName(val value: String)
}
