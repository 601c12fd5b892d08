/*
 * Holds one base energy forecast entry read by Gson from capitalised JSON keys: an installation, a
 * start and end time with offsets, and a value. It is Parcelable so it can be passed in a Bundle.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.remote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

@Parcelize
data class BaseEnergyForecastUpdateResponse(
    @SerializedName("InstallationId")
    val installationId: String,
    @SerializedName("StartDateTime")
    val startDateTime: OffsetDateTime,
    @SerializedName("EndDateTime")
    val endDateTime: OffsetDateTime,
    @SerializedName("Value")
    val value: Double
) : Parcelable
