package com.norriria.watts.extensions

import java.math.BigDecimal
import java.math.RoundingMode

fun BigDecimal.toPlainStringOptimizeFraction(): String =
    // Trims 2.000 to be 2 but keeps 2.450 as is
    if (subtract(setScale(0, RoundingMode.FLOOR)).movePointRight(scale()) > BigDecimal.ZERO) {
        toPlainString()
    } else {
        // Reached only when all fraction digits are zero, e.g. 2.000 gives "2".
        toBigInteger().toString()
    }
