/*
 * Formats postal addresses into display text: one full line for any AddressDetails, and a two-line
 * form for a stored Address, which also carries floor, door and coordinates. Each builder joins
 * the parts with fixed separators, trims the ends, then collapses runs of whitespace and removes
 * spaces before commas. Blank or null parts therefore leave no gaps or dangling separators.
 */
package com.norriria.watts.feature.user.domain.model

fun AddressDetails.getFullAddressString(): String {

    val stripedHouseNumber = this.houseNumber?.takeIf { it.isNotBlank() } ?: ""
    val stripedCity = this.city?.takeIf { it.isNotBlank() } ?: ""

    val fullAddress = "$streetName $stripedHouseNumber, $postalCode $stripedCity".trim()
    // Example: street "Main", no house number, postal code 1000, city "Oslo" gives "Main , 1000
    // Oslo"; the second regex turns it into "Main, 1000 Oslo". A blank city leaves a trailing
    // space that trim removes.
    return fullAddress.replace(Regex("\\s+"), " ").replace(Regex("\\s+,"), ",")
}

data class Address(
    val id: String,
    override val streetName: String,
    override val houseNumber: String?,
    val floor: String?,
    val door: String?,
    override val city: String?,
    override val postalCode: Int,
    val longitude: Double,
    val latitude: Double
) : AddressDetails {

    // "Street number, floor. door" with blank parts dropped and stray spaces and commas cleaned up
    fun getLocationLine1String() = "$streetName ${
        if (houseNumber.isNullOrBlank()) "" else houseNumber}, ${
        if (floor.isNullOrBlank()) "" else "$floor."} ${
        if (door.isNullOrBlank()) "" else door
    }".trim().replace(Regex("""\s+"""), " ").replace(Regex("""\s+,"""), ",")
        .replace(Regex(""",$"""), "")

    // "PostalCode City" with a blank city dropped
    fun getLocationLine2String() = "$postalCode ${
        if (city.isNullOrBlank()) "" else city
    }".trim().replace(Regex("""\s+"""), " ")
}
