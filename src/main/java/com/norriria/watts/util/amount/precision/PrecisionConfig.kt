/*
 * Per-measure-type rounding settings; null fields make GranularityAmountRounding use its default
 * scale configs, and unitRoundingFixed defaults to false.
 */
package com.norriria.watts.util.amount.precision

import com.norriria.watts.util.amount.granularity.GranularityScaleConfig
import com.norriria.watts.util.amount.scale.CurrencyUnitScaleConfig

class PrecisionConfig(
    val currencyUnitScaleConfig: CurrencyUnitScaleConfig? = null,
    val granularityScaleConfig: GranularityScaleConfig? = null,
    val defaultScale: Int? = null,
    val unitRoundingFixed: Boolean = false
)
