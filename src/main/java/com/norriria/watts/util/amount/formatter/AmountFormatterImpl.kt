/*
 * Formats amounts with the default-locale NumberFormat; when unit rounding is fixed, fraction
 * digits equal the amount's scale, so 3.50 keeps both decimals including the trailing zero.
 */
package com.norriria.watts.util.amount.formatter

import java.math.BigDecimal
import java.text.NumberFormat

class AmountFormatterImpl(
    private val isUnitRoundingFixed: Boolean
): AmountFormatter {
    override fun format(amount: BigDecimal): String {
        val instance = NumberFormat.getInstance()
        if (isUnitRoundingFixed) {
            val scale = amount.scale()
            instance.minimumFractionDigits = scale
            instance.maximumFractionDigits = scale
        }
        return instance.format(amount)
    }
}
