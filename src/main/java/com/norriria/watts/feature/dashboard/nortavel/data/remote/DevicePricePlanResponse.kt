/*
 * Holds a device price plan as received from the remote API.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.Instant
import java.time.LocalDate

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class DevicePricePlanResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("from") val from: LocalDate?,
    @SerializedName("type") val type: Int?,
    @SerializedName("price") val price: BigDecimal?,
    @SerializedName("created") val created: Instant?
) : Parcelable
