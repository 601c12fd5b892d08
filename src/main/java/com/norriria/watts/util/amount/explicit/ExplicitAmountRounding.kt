/*
 * Rounds amounts to a fixed scale via MeasureRounding; ZERO_SCALE returns one shared zero-decimal
 * instance instead of allocating a new one.
 */
package com.norriria.watts.util.amount.explicit

import com.norriria.watts.feature.measure.domain.MeasureRounding
import com.norriria.watts.util.amount.rounding.AmountRounding

import java.math.BigDecimal

class ExplicitAmountRounding(private val scale: Int): AmountRounding {
    companion object {
        val ZERO_SCALE
            get() = zeroScaleRounding

        private val zeroScaleRounding = ExplicitAmountRounding(0)
    }
    override fun round(value: BigDecimal): BigDecimal = MeasureRounding.round(value, scale)
}
