/*
 * Holds one electricity consumption reading as received in a JSON response, with Gson mapping each
 * PascalCase key to a property and Parcelize generating the Parcelable code so the object can be
 * passed between Android components.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectricityConsumptionUpdateResponse(
    @SerializedName("InstallationId")
    val installationId: String,
    @SerializedName("StartDateTime")
    val startDateTime: OffsetDateTime,
    @SerializedName("EndDateTime")
    val endDateTime: OffsetDateTime,
    @SerializedName("Consumption")
    val consumption: Double,
    @SerializedName("ReadingType")
    val readingType: Int,
) : Parcelable
