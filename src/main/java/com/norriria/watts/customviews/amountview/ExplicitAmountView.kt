/*
 * Variant of AmountView that rounds to an explicit unitRounding value through
 * ExplicitAmountRounding when one is set. Setting unitRounding re-renders the current amount;
 * while it is null, roundAmount returns null and the base view's default MeasureRounding applies.
 */
package com.norriria.watts.customviews.amountview

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.internal.StabilityInferred

import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.amount.explicit.ExplicitAmountRounding

import java.math.BigDecimal

@StabilityInferred(parameters = 0)
@Deprecated(
    "This class has been deprecated in favor of the Jetpack Compose.",
    ReplaceWith("ExplicitAmount", "com.norriria.watts.component.amount.ExplicitAmount.kt")
)
class ExplicitAmountView : AmountView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Null means default rounding; each assignment, even of the same value, re-renders.
     */
    var unitRounding: Int? = null
        set(value) {
            field = value
            setMeasuredUnit()
        }

    /**
     * Only the numeric value is passed, so this rounding does not see the ISO code.
     */
    override fun roundAmount(measuredUnit: MeasuredUnit): BigDecimal? = unitRounding?.run {
        ExplicitAmountRounding(this).round(measuredUnit.value)
    }
}
