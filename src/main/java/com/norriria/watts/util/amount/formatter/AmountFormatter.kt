/*
 * Turns a BigDecimal amount into display text.
 */
package com.norriria.watts.util.amount.formatter

import java.math.BigDecimal

interface AmountFormatter {
    fun format(amount: BigDecimal): String
}
