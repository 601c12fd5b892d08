/*
 * Rewrites typed number text so it keeps at most one separator, a '.', as the decimal point. A
 * separator that appears more than once is stripped as grouping. A lone comma becomes a dot. When
 * exactly one comma and one dot remain, the decimal separator decides which one is the point,
 * taken from the given symbols or else from the default-locale DecimalFormat.
 */
package com.norriria.watts.core.ui.components.textinput.valuechangetransformation

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class DecimalPointTransformation(
    decimalFormatSymbols: DecimalFormatSymbols? = null
) : OnValueChangeTransformation {
    /**
     * Resolved only on first use, which happens only in the one-comma-one-dot case.
     */
    private val decimalSymbols by lazy {
        decimalFormatSymbols ?: (DecimalFormat.getInstance() as DecimalFormat).decimalFormatSymbols
    }

    override fun transform(value: String): String {
        var newValue = value

        var amountOfCommas = value.count {
            it == ','
        }

        var amountOfDots = value.count {
            it == '.'
        }

        // More than one of a separator means it can only be grouping, so it is dropped
        if (amountOfCommas > 1) {
            newValue = newValue.replace(",", "")
            amountOfCommas = 0
        }

        if (amountOfDots > 1) {
            newValue = newValue.replace(".", "")
            amountOfDots = 0
        }

        // After stripping, both counts are 0 or 1, so for example "1.234.567" becomes "1234567"
        // and is returned here.
        if ((amountOfCommas == 0 && amountOfDots == 0) || (amountOfCommas == 0 && amountOfDots == 1)) {
            return newValue
        }

        if (amountOfCommas == 1 && amountOfDots == 0) {
            return newValue.replace(',', '.')
        }

        // One of each: the locale's decimal separator decides which one is the decimal point
        if (amountOfCommas == 1 && amountOfDots == 1) {
            return when (decimalSymbols.decimalSeparator) {
                ',' -> {
                    val indexOfComma = newValue.indexOf(',')
                    val indexOfDot = newValue.indexOf('.')
                    val sbResult = StringBuilder(newValue)
                    // Set before the delete, because deleting the dot first could shift the
                    // comma's index; for example "1.234,5" becomes "1234.5".
                    sbResult.setCharAt(indexOfComma, '.')
                    sbResult.deleteCharAt(indexOfDot)
                    sbResult.toString()
                }
                '.' -> {
                    // For example "1,234.5" becomes "1234.5".
                    newValue.replace(",", "")
                }
                else -> {
                    newValue.replace(",", "")
                }
            }
        }

        return newValue
    }
}
