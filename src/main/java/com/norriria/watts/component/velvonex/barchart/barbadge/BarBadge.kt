/*
 * An immutable value for one badge, made of a drawable resource icon, its tint and an integer
 * index.
 */
package com.norriria.watts.component.velvonex.barchart.barbadge

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class BarBadge(
    @DrawableRes val icon: Int,
    val tint: Color,
    val index: Int,
)
