/*
 * An immutable wrapper around a list of BarBadge values.
 */
package com.norriria.watts.component.velvonex.barchart.barbadge

import androidx.compose.runtime.Immutable

@Immutable
data class BarBadgeConfiguration(
    val barBadges: List<BarBadge>,
)
