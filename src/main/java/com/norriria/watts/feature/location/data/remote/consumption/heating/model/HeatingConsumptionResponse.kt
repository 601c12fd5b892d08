/*
 * Converts a measured heating consumption record from JSON into the same heating domain model the
 * forecast response builds. It fills the measured slots and maps the wire quality code to the
 * domain one.
 */
package com.norriria.watts.feature.location.data.remote.consumption.heating.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.consumption.MeasuredQuality as DomainMeasuredQuality
import java.time.OffsetDateTime

@Keep
data class HeatingConsumptionResponse(
    @SerializedName("Id")
    val deviceId: String?,
    @SerializedName("SD")
    val startDate: OffsetDateTime?,
    @SerializedName("ED")
    val endDate: OffsetDateTime?,
    @SerializedName("En")
    val energy: Double?,
    @SerializedName("Vol")
    val volume: Double?,
    @SerializedName("MQ")
    val measuredQuality: MeasuredQuality?
) {
    /**
     * Checks run in the order deviceId, start, end, volume, energy, so a record missing both
     * deviceId and volume reports the deviceId. Volume goes first and energy sixth in the
     * positional call, and a missing MQ becomes NONE.
     */
    fun toDomainModel(): ConsumptionDomainModel.Heating {
        if (deviceId == null) {
            throw InvalidApiDataException("Heating consumptions deviceId missing")
        }
        val startDate = startDate ?: throw InvalidApiDataException("Heating consumptions Start date value missing")
        val endDate = endDate ?: throw InvalidApiDataException("Heating consumptions End date value missing")
        // Unlike the forecast, volume and energy are required here and throw instead of defaulting
        // to -1.0.
        val volume = volume ?: throw InvalidApiDataException("Heating consumptions volume value missing")
        val energy = energy ?: throw InvalidApiDataException("Heating consumptions energy value missing")
        // Forecast values are unknown for a measured consumption, so -1.0 marks them as absent
        return ConsumptionDomainModel.Heating(
            volume,
            -1.0,
            startDate,
            endDate,
            -1.0,
            energy,
            measuredQuality?.domainType ?: DomainMeasuredQuality.NONE
        )
    }
}
