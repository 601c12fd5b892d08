/*
 * Provides a constant Consumption with amount 60 and forecast 40, for code that needs fixed
 * values.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption

internal class SampleConsumption: Consumption {
    override val consumption: Double? = 60.0
    override val forecast: Double? = 40.0
}
