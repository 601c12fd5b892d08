/*
 * Holds the values sent to update one location of a user. @Parcelize generates the Parcelable
 * code, so an instance can travel inside an Android Bundle or Intent.
 */
package com.norriria.watts.feature.location.data.remote.location.model

import android.os.Parcelable
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHeatingType
import com.norriria.watts.feature.user.data.source.remote.response.RemoteHouseType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateLocationRequest(
    val userId: String,
    val locationId: String,
    val name: String,
    val persons: Int?,
    val squareMeters: Int?,
    val primaryHeatingType: RemoteHeatingType?,
    val obbeLiaType: RemoteHeatingType?,
    val houseType: RemoteHouseType?,
    val default: Boolean
) : Parcelable
