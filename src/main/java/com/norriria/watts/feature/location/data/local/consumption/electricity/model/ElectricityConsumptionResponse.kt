/*
 * Holds one consumption interval as parsed by Gson, which maps the short JSON keys onto these
 * named fields. @Parcelize makes the class passable in Android bundles.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectricityConsumptionResponse(
    @SerializedName("AV") val alwaysOnValue: Double,
    @SerializedName("AFV") val alwaysOnForecastValue: Double,
    @SerializedName("SD") val startDate: OffsetDateTime,
    @SerializedName("ED") val endDate: OffsetDateTime,
    @SerializedName("FV") val forecastValue: Double,
    @SerializedName("V") val value: Double,
): Parcelable
