/*
 * Request body for creating an address, made Parcelable by the @Parcelize code generator.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only externalId, street name, city and postal code are required; every other field may be null.
 */
@Parcelize
data class CreateAddressRequest (
    val externalId: String,
    val streetName: String,
    val houseNumber: String?,
    val city: String,
    val postalCode: Int,
    val floor: String?,
    val door: String?,
    val longitude: Double?,
    val latitude: Double?
) : Parcelable
