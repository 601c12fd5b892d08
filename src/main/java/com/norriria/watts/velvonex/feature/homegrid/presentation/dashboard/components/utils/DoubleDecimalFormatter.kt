/*
 * Formats a Double to at most two half-up decimals, reusing one remembered DecimalFormat across
 * recompositions.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember

import java.math.RoundingMode
import java.text.DecimalFormat

@Composable @Stable
fun Double.toTwoDecimalString(): String {
    val decimalFormatter = remember {
        DecimalFormat("#.##").apply { roundingMode = RoundingMode.HALF_UP }
    }
    // E.g. 1.234 gives "1.23"; 0.004 formats as "0" and is shown as "~0".
    return (decimalFormatter.format(this).takeIf { it != "0" } ?: "~0")
}
