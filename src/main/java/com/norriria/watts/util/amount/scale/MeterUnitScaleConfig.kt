/*
 * Maps each MeterUnitModel to an integer scale, with an optional defaultScale fallback, and is
 * built through meterUnitScaleConfig.
 */
package com.norriria.watts.util.amount.scale

import com.norriria.watts.feature.meter.domain.model.MeterUnitModel

class MeterUnitScaleConfig: ScaleConfigImpl<MeterUnitModel>()

fun meterUnitScaleConfig(
    configure: MeterUnitScaleConfig.() -> Unit
): MeterUnitScaleConfig {
    return MeterUnitScaleConfig().apply(configure)
}
