/*
 * Mutable builder used inside a setConfig block: each setter overwrites the previous value, and
 * build() snapshots the current state into a PrecisionConfig. The lambda overloads apply the block
 * to a new config, from currencyScaleConfig() or GranularityScaleConfig(), replacing any earlier
 * one.
 */
package com.norriria.watts.util.amount.precision

import com.norriria.watts.util.amount.granularity.GranularityScaleConfig
import com.norriria.watts.util.amount.scale.CurrencyUnitScaleConfig
import com.norriria.watts.util.amount.scale.currencyScaleConfig

class PrecisionConfigBuilder {
    private var currencyUnitScaleConfig: CurrencyUnitScaleConfig? = null
    private var granularityScaleConfig: GranularityScaleConfig? = null
    private var defaultScale: Int? = null
    private var fixRounding = false

    fun build(): PrecisionConfig {
        // Unset scale configs become fresh instances rather than null, so
        // GranularityAmountRounding never reaches its default fallbacks for built configs;
        // defaultScale stays null when unset.
        return PrecisionConfig(
            currencyUnitScaleConfig ?: CurrencyUnitScaleConfig(),
            granularityScaleConfig ?: GranularityScaleConfig(),
            defaultScale,
            fixRounding
        )
    }

    fun currencyUnitScaleConfig(configBuilder: CurrencyUnitScaleConfig.() -> Unit) {
        currencyUnitScaleConfig = currencyScaleConfig().apply(configBuilder)
    }

    fun currencyUnitScaleConfig(config: CurrencyUnitScaleConfig) {
        currencyUnitScaleConfig = config
    }

    fun granularityScaleConfig(configBuilder: GranularityScaleConfig.() -> Unit) {
        granularityScaleConfig = GranularityScaleConfig().apply(configBuilder)
    }

    fun granularityScaleConfig(config: GranularityScaleConfig) {
        granularityScaleConfig = config
    }

    fun defaultScale(scale: Int) {
        defaultScale = scale
    }

    fun unitRoundingFixed(fixed: Boolean) {
        fixRounding = fixed
    }
}
