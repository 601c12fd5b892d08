package com.norriria.watts.feature.location.data.remote.consumption.water.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.consumption.MeasuredQuality as CoreMeasuredQuality

import java.time.OffsetDateTime

@Keep
data class WaterConsumptionResponse(
    @SerializedName("sd")
    val startDate: OffsetDateTime?,
    @SerializedName("ed")
    val endDate: OffsetDateTime?,
    @SerializedName("vol")
    val volume: Double?,
    @SerializedName("mq")
    val measuredQuality: MeasuredQuality?,
) {
    @Throws(InvalidApiDataException::class)
    fun toDomainModel(): ConsumptionDomainModel.Water {
        // Arguments are checked in order, so the first missing value is the one reported; after
        // its elvis check, the second volume is smart-cast to non-null, and a null quality becomes
        // NONE.
        return ConsumptionDomainModel.Water(
            startDate ?: throw InvalidApiDataException("Start date value missing"),
            endDate ?: throw InvalidApiDataException("End date value missing"),
            volume ?: throw InvalidApiDataException("Consumption volume value missing"),
            volume,
            measuredQuality?.domainType ?: CoreMeasuredQuality.NONE,
        )
    }
}
