/*
 * Turns a heating forecast record that Gson reads from JSON into the shared heating domain model.
 * Required fields are checked in turn, and the first one missing throws InvalidApiDataException.
 * Forecast figures are optional and fall back to -1.0.
 */
package com.norriria.watts.feature.location.data.remote.consumption.heating.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.consumption.MeasuredQuality as DomainMeasuredQuality
import java.time.OffsetDateTime

@Keep
data class HeatingConsumptionForecastResponse(
    @SerializedName("Id")
    val deviceId: String?,
    @SerializedName("SD")
    val startDate: OffsetDateTime?,
    @SerializedName("ED")
    val endDate: OffsetDateTime?,
    @SerializedName("VolF")
    val volumeForecast: Double?,
    @SerializedName("EnF")
    val energyForecast: Double?,
) {
    /**
     * The device id is only checked, not carried over. Arguments are positional: forecast volume
     * goes second and forecast energy fifth, the slots HeatingConsumptionResponse leaves at -1.0.
     * For example, no VolF and an EnF of 12.5 give -1.0 second and 12.5 fifth.
     */
    fun toDomainModel(): ConsumptionDomainModel.Heating {
        if (deviceId == null) {
            throw InvalidApiDataException("Heating consumptions forecast deviceId missing")
        }
        val startDate = startDate ?: throw InvalidApiDataException("Heating consumptions forecast Start date value missing")
        val endDate = endDate ?: throw InvalidApiDataException("Heating consumptions forecast End date value missing")
        // Measured values are unknown for a forecast, so -1.0 marks them as absent
        return ConsumptionDomainModel.Heating(
            -1.0,
            volumeForecast ?: -1.0,
            startDate,
            endDate,
            energyForecast ?: -1.0,
            -1.0,
            DomainMeasuredQuality.NONE
        )
    }
}
