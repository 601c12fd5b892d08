/*
 * Resolves a scale in two steps: the key's ChronoUnit selects a MeterUnitScaleConfig, and that
 * config resolves the key's MeterUnitModel or falls back to its default scale. Instances are built
 * with granularityScaleConfig by calling scale or scales inside its block.
 */
@file:JvmName("GranuralityScaleConfigKt")

package com.norriria.watts.util.amount.granularity

import com.norriria.watts.util.amount.scale.MeterUnitScaleConfig
import com.norriria.watts.util.amount.scale.ScaleAdder
import com.norriria.watts.util.amount.scale.ScaleConfig
import java.time.temporal.ChronoUnit

/**
 * Scale configuration for granularity.
 * It maps each [ChronoUnit] to a [MeterUnitScaleConfig] that contains the scale for each [MeterUnitModel].
 */
class GranularityScaleConfig : ScaleConfig<GranularityKey>, ScaleAdder<ChronoUnit, MeterUnitScaleConfig> {

    private val scaleMap: MutableMap<ChronoUnit, MeterUnitScaleConfig> = mutableMapOf()

    /**
     * Mapping the same ChronoUnit again replaces the earlier config.
     */
    override fun scale(scale: Pair<ChronoUnit, MeterUnitScaleConfig>) {
        scaleMap[scale.first] = scale.second
    }

    override fun scales(vararg scales: Pair<ChronoUnit, MeterUnitScaleConfig>) {
        scaleMap.putAll(scales)
    }

    /**
     * Returns null when the ChronoUnit has no entry. For example, with only DAYS mapped to a
     * config whose defaultScale is 2, DAYS gives 2 for any meter unit and HOURS gives null.
     */
    override fun getScale(scaleKey: GranularityKey): Int? {
        return scaleMap[scaleKey.chronoUnit]?.getScale(scaleKey.meterUnitModel)
    }

    companion object {
        /**
         * Has no entries, so every lookup returns null.
         */
        val default = granularityScaleConfig { }
    }
}

fun granularityScaleConfig(
    configure: GranularityScaleConfig.() -> Unit = {}
): GranularityScaleConfig {
    return GranularityScaleConfig().apply(configure)
}
