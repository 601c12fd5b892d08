/*
 * Per-device consumption and forecast, plus a forecast for the whole period, all nullable.
 */
package com.norriria.watts.velvonex.feature.consumption.domain.model

import com.norriria.watts.core.type.device.DeviceId

data class AggregatedDeviceConsumption(
    val deviceId: DeviceId,
    override val consumption: Double?,
    override val forecast: Double?,
    val fullPeriodForecast: Double?
) : Consumption
