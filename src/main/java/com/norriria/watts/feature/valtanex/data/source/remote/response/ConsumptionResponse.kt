/*
 * One consumption reading: its start instant, the consumed amount read from the API's "value" key,
 * and the maximum total power.
 */
package com.norriria.watts.feature.valtanex.data.source.remote.response

import com.google.gson.annotations.SerializedName
import java.time.Instant

internal data class ConsumptionResponse(
    @SerializedName("startTime") val startTime: Instant,
    @SerializedName("value") val consumption: Double,
    @SerializedName("maxPowerTotal") val maxPowerTotal: Double
)
