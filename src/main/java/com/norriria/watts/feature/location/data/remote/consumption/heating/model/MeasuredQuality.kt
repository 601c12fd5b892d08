/*
 * Maps the lowercase quality strings in the JSON to the domain quality values, one to one.
 */
package com.norriria.watts.feature.location.data.remote.consumption.heating.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.consumption.MeasuredQuality as DomainMeasuredQuality

/**
 * domainType is what HeatingConsumptionResponse reads, and each constant wraps the domain value of
 * the same name.
 */
@Keep
enum class MeasuredQuality(val domainType: DomainMeasuredQuality) {
    @SerializedName("none")
    NONE(DomainMeasuredQuality.NONE),
    @SerializedName("measured")
    MEASURED(DomainMeasuredQuality.MEASURED),
    @SerializedName("estimated")
    ESTIMATED(DomainMeasuredQuality.ESTIMATED)
}
