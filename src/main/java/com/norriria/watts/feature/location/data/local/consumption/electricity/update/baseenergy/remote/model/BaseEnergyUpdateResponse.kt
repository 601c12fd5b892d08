/*
 * Carries one base energy value for an installation over a start-to-end time span, read from JSON
 * by its capitalised keys and passable between Android components through Parcelize.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.time.OffsetDateTime

@Parcelize
data class BaseEnergyUpdateResponse(
    @SerializedName("InstallationId") val installationId: String,
    @SerializedName("StartDateTime") val startDateTime: OffsetDateTime,
    @SerializedName("EndDateTime") val endDateTime: OffsetDateTime,
    @SerializedName("Value") val value: Double
) : Parcelable
