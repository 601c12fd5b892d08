/*
 * Numeric header value with an optional, covariant consumption breakdown type.
 */
package com.norriria.watts.velvonex.feature.history.model

import androidx.compose.runtime.Immutable

@Immutable
data class HeaderMainValue<out CB: ConsumptionBreakdownType>(
    val value: Double,
    val breakdownType: CB?
)
