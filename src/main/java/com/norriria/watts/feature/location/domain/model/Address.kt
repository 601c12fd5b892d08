/*
 * Immutable parcelable postal address; only postal code and street name are required, while house
 * number, city, floor and door may be null.
 */
package com.norriria.watts.feature.location.domain.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@Parcelize @StabilityInferred(parameters = 0)
data class Address(
    val postalCode: String,
    val streetName: String,
    val houseNumber: String?,
    val city: String?,
    val floor: String?,
    val door: String?,
) : Parcelable
