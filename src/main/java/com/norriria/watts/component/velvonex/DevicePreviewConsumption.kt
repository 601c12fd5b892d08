/*
 * A Consumption whose consumption and forecast are both fixed at 0.0.
 */
package com.norriria.watts.component.velvonex

import com.norriria.watts.velvonex.feature.consumption.domain.model.Consumption

private class DevicePreviewConsumption : Consumption {
    override val consumption: Double = 0.0
    override val forecast: Double = 0.0
}
