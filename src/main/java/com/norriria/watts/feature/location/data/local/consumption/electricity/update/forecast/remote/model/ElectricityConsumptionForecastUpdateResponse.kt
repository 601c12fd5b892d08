/*
 * Gson-mapped, parcelable shape of one remote forecast item: an installation, an offset-aware time
 * window and its forecast consumption value.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.remote.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectricityConsumptionForecastUpdateResponse(
    @SerializedName("InstallationId") val installationId: String,
    @SerializedName("StartDateTime") val startDateTime: OffsetDateTime,
    @SerializedName("EndDateTime") val endDateTime: OffsetDateTime,
    @SerializedName("Value") val consumptionForecast: Double
) : Parcelable
