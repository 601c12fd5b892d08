/*
 * Maps the wire strings none, measured and estimated, read by Gson through @SerializedName, onto
 * the matching core MeasuredQuality value held in domainType.
 */
package com.norriria.watts.feature.location.data.remote.consumption.water.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.consumption.MeasuredQuality as CoreMeasuredQuality

@Keep
enum class MeasuredQuality(val domainType: CoreMeasuredQuality) {
    @SerializedName("none")
    NONE(CoreMeasuredQuality.NONE),

    @SerializedName("measured")
    MEASURED(CoreMeasuredQuality.MEASURED),

    @SerializedName("estimated")
    ESTIMATED(CoreMeasuredQuality.ESTIMATED),
}
