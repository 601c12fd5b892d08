package com.norriria.watts.common

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat

object Currency {

    /**
     * Currency formatter function for prices below 1.
     * This formatter removes the currency symbol and only formats maximumFractionDigits(default:0)
     */
    fun getCurrencyFormatterForBelow1(maximumFractionDigits: Int = 0): NumberFormat {
        val format = NumberFormat.getCurrencyInstance()
        // DecimalFormat hands out a copy of its symbols, so the blanked currency symbol only
        // applies once assigned back; a non-DecimalFormat keeps its symbol.
        val decimalFormatSymbols = (format as? DecimalFormat)
            ?.decimalFormatSymbols?.also { it.currencySymbol = "" }
        (format as? DecimalFormat)?.decimalFormatSymbols = decimalFormatSymbols
        format.roundingMode = RoundingMode.HALF_UP
        format.maximumFractionDigits = maximumFractionDigits
        return format
    }
}
