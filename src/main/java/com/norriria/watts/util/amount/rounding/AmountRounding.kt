/*
 * Declares a single contract that turns a BigDecimal amount into its rounded BigDecimal form.
 */
package com.norriria.watts.util.amount.rounding

import java.math.BigDecimal

interface AmountRounding {
    fun round(value: BigDecimal): BigDecimal
}
