/*
 * The contract for a composable that draws one badge from a drawable resource and its index,
 * highlight and dim flags, plus an optional tint, an optional value and a caller-supplied
 * modifier.
 */
package com.norriria.watts.component.velvonex.barchart.barbadge

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

interface BarBadgeRenderer<T> {
    @Composable
    fun BarBadge(
        @DrawableRes icon: Int,
        index: Int,
        highlighted: Boolean,
        dimmed: Boolean,
        tint: Color?,
        value: T?,
        modifier: Modifier,
    )
}
