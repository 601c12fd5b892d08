/*
 * Wraps the list of intervals found under the JSON key Result, so that Gson can parse the whole
 * response body in one step.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ElectricityConsumptionResponseWithDescription(
    @SerializedName("Result") val electricityConsumptions: List<ElectricityConsumptionResponse>
): Parcelable
