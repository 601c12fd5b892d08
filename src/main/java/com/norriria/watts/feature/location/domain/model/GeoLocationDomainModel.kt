/*
 * A parcelable location that carries an id, a display name, address parts and coordinates, with
 * all of them kept as strings.
 */
package com.norriria.watts.feature.location.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@Parcelize @StabilityInferred(parameters = 0)
data class GeoLocationDomainModel (
    val id: String,
    val name: String,
    val address: String,
    val houseNumber: String,
    val floor: String?,
    val door: String?,
    val city: String,
    val postalCode: String,
    val longitude: String,
    val latitude: String,
) : Parcelable {
    /**
     * Returns only the name, so string conversion shows the name instead of all the fields.
     */
    override fun toString(): String = name
}
