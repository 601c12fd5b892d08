/*
 * Holds a home site's coordinates and postal address, each wrapped in its own inline value class
 * so that two values of different kinds, such as a street and a city, cannot be swapped without a
 * type error, and joins the address parts into one line.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

data class HomegridGeoLocation(
    val latitude: Latitude,
    val longitude: Longitude,
    val streetName: StreetName,
    val houseNumber: HouseNumber,
    val postalCode: PostalCode,
    val cityName: CityName
) {

    @JvmInline
    value class Latitude(val value: Double)

    @JvmInline
    value class Longitude(val value: Double)

    @JvmInline
    value class StreetName(val value: String)

    @JvmInline
    value class HouseNumber(val value: String)

    @JvmInline
    value class CityName(val value: String)

    @JvmInline
    value class PostalCode(val value: Int)

    fun getFullAddressString(): String {
        /**
         * With an empty house number, "Main St , 12345 Town" becomes "Main St, 12345 Town".
         */
        return "${streetName.value} ${houseNumber.value}, ${postalCode.value} ${cityName.value}"
            .trim()
            .replace("\\s+".toRegex(), " ")  // Collapses runs of whitespace into a single space
            .replace("\\s+,".toRegex(), ",") // Removes whitespace before commas
    }
}
