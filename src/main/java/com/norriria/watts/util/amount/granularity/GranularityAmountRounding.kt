/*
 * Rounds a value with a scale chosen from its unit and time granularity. Currency codes look up
 * the currency scale config by granularity alone; other codes look up the granularity config by
 * granularity plus meter unit. Each lookup falls back to that config's default when
 * PrecisionConfig leaves it null. The threeten ChronoUnit is mapped to the java.time enum by
 * constant name.
 */
package com.norriria.watts.util.amount.granularity

import com.norriria.watts.feature.measure.presentation.UnitIsoCodeMapper
import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import com.norriria.watts.util.amount.SCALE_UNIT_DEFAULT
import com.norriria.watts.util.amount.explicit.ExplicitAmountRounding
import com.norriria.watts.util.amount.precision.PrecisionConfig
import com.norriria.watts.util.amount.rounding.AmountRounding
import com.norriria.watts.util.amount.scale.CurrencyUnitScaleConfig

import java.math.BigDecimal

import org.threeten.bp.temporal.ChronoUnit

class GranularityAmountRounding(
    private val isoCode: String,
    private val granularity: ChronoUnit,
    private val precisionConfig: PrecisionConfig
): AmountRounding {
    override fun round(value: BigDecimal): BigDecimal {
        val scale = if (UnitIsoCodeMapper.isCurrency(isoCode)) {
            val currencyUnitPrecisionConfig = precisionConfig.currencyUnitScaleConfig ?: CurrencyUnitScaleConfig.default
            currencyUnitPrecisionConfig.getScale(java.time.temporal.ChronoUnit.valueOf(granularity.name))
        } else {
            val unitScaleConfig = precisionConfig.granularityScaleConfig ?: GranularityScaleConfig.default
            unitScaleConfig.getScale(GranularityKey(java.time.temporal.ChronoUnit.valueOf(granularity.name), MeterUnitModel.fromString(isoCode)))
        }
        // A missing scale falls back to defaultScale, then SCALE_UNIT_DEFAULT, so a config with no
        // matching entry and no default rounds to one decimal.
        return ExplicitAmountRounding(scale ?: precisionConfig.defaultScale ?: SCALE_UNIT_DEFAULT).round(value)
    }
}
