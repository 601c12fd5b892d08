package com.norriria.watts.feature.valtanex.data.source.live

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves this type through RemoteLiveMeterDataJsonAdapter in the same package. The id and
 * both totals are required, while the twelve per-phase values may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class RemoteLiveMeterData(
    @Json(name = "deviceId") val deviceId: String,
    @Json(name = "positiveActiveInstantenousPowerTotal") val consumedPowerTotal: Long,
    @Json(name = "negativeActiveInstantenousPowerTotal") val producedPowerTotal: Long,
    @Json(name = "currentL1") val currentL1: Double?,
    @Json(name = "currentL2") val currentL2: Double?,
    @Json(name = "currentL3") val currentL3: Double?,
    @Json(name = "voltageL1") val voltageL1: Double?,
    @Json(name = "voltageL2") val voltageL2: Double?,
    @Json(name = "voltageL3") val voltageL3: Double?,
    @Json(name = "positiveActiveInstantenousPowerL1") val consumedPowerL1: Double?,
    @Json(name = "positiveActiveInstantenousPowerL2") val consumedPowerL2: Double?,
    @Json(name = "positiveActiveInstantenousPowerL3") val consumedPowerL3: Double?,
    @Json(name = "negativeActiveInstantenousPowerL1") val producedPowerL1: Double?,
    @Json(name = "negativeActiveInstantenousPowerL2") val producedPowerL2: Double?,
    @Json(name = "negativeActiveInstantenousPowerL3") val producedPowerL3: Double?,
) {
    /**
     * Arguments are positional, so they must stay in the order current, voltage, consumed power,
     * produced power. A null phase value passes through unchanged into Phases.
     */
    fun toDomainModel() = LiveMeterData(
        SubscriptionId(this.deviceId),
        this.consumedPowerTotal,
        this.producedPowerTotal,
        LiveMeterData.Phases(this.currentL1, this.currentL2, this.currentL3),
        LiveMeterData.Phases(this.voltageL1, this.voltageL2, this.voltageL3),
        LiveMeterData.Phases(this.consumedPowerL1, this.consumedPowerL2, this.consumedPowerL3),
        LiveMeterData.Phases(this.producedPowerL1, this.producedPowerL2, this.producedPowerL3)
    )
}
