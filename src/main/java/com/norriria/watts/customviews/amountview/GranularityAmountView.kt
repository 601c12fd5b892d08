/*
 * Variant of AmountView that rounds by a time granularity, passing the unit's ISO code, the
 * ChronoUnit and a precision configuration to GranularityAmountRounding. Setting granularity
 * re-renders; while it is null, the base view's default rounding applies. switchPrecision replaces
 * the configuration and the unit-rounding flag together, and the flag's setter triggers the
 * re-render that picks up the new configuration.
 */
package com.norriria.watts.customviews.amountview

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred

import com.norriria.watts.feature.measure.data.local.MeasureType
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.amount.granularity.GranularityAmountRounding
import com.norriria.watts.util.amount.precision.MeasureTypeConfigBuilder
import com.norriria.watts.util.amount.precision.PrecisionConfig
import com.norriria.watts.util.amount.precision.PrecisionMeasureTypeConfigScope

import java.math.BigDecimal

import org.threeten.bp.temporal.ChronoUnit

@StabilityInferred(parameters = 0)
@Deprecated(
    "This class has been deprecated in favor of the Jetpack Compose.",
    ReplaceWith("GranularityAmount", "com.norriria.watts.component.amount.GranularityAmount.kt")
)
class GranularityAmountView : AmountView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    var granularity: ChronoUnit? = null
        set(value) {
            field = value
            setMeasuredUnit()
        }

    /**
     * Uses precisionConfig as it stands at render time, so a new configuration shows only after
     * the next render.
     */
    override fun roundAmount(measuredUnit: MeasuredUnit): BigDecimal? =
        granularity?.let {
            GranularityAmountRounding(
                measuredUnit.isoCode,
                granularity!!,
                precisionConfig
            ).round(measuredUnit.value)
        }

    /**
     * Starts as a default PrecisionConfig until switchPrecision replaces it.
     */
    private var precisionConfig: PrecisionConfig = PrecisionConfig()

    fun switchPrecision(measureType: MeasureType, builder: MeasureTypeConfigBuilder.() -> Unit){
        val scope = PrecisionMeasureTypeConfigScope()
        scope.builder()
        // Assigned before isUnitRoundingFixed, because that setter re-renders and must see the new
        // configuration.
        precisionConfig = scope.switch(measureType)
        isUnitRoundingFixed = precisionConfig.unitRoundingFixed
    }
}
