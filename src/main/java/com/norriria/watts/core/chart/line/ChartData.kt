/*
 * Bundles one chart line: its color, its cap drawable and a date-keyed map whose values may be
 * null.
 */
package com.norriria.watts.core.chart.line

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import java.time.LocalDate

@Immutable
data class ChartData(
    val capDrawable: Drawable,
    val lineColor: Color,
    val data: Map<LocalDate, Float?>
)
