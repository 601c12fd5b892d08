/*
 * Request body for creating a user's location, nesting a CreateAddressRequest for its address.
 * Both classes are Parcelable, so the whole request can be parcelled as one value.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import android.os.Parcelable
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHeatingType
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHouseType
import kotlinx.android.parcel.Parcelize

/**
 * Persons, square meters, the heating types and the house type are all optional.
 */
@Parcelize
data class CreateLocationRequest (
    val userId: String,
    val name: String,
    val address: CreateAddressRequest,
    val persons: Int?,
    val squareMeters: Int?,
    val primaryHeatingType: RemoteHeatingType?,
    val obbeLiaType: RemoteHeatingType?,
    val houseType: RemoteHouseType?
) : Parcelable
