/*
 * Address fields read by getFullAddressString; house number and city may be null.
 */
package com.norriria.watts.feature.user.domain.model

interface AddressDetails {
    val streetName: String
    val houseNumber: String?
    val city: String?
    val postalCode: Int
}
