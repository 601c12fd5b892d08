/*
 * Builds a two-stop gradient for chart data sets from a pair of color resources, giving both ends
 * the same alpha.
 */
package com.norriria.watts.extensions.charts

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.model.GradientColor

fun DataSet<*>.getGradientColorForRes(
    context: Context,
    @ColorRes start: Int,
    @ColorRes end: Int,
    alpha: Int
): GradientColor {
    // The alpha replaces each resolved color's own alpha rather than scaling it, so an opaque
    // resource with alpha 128 comes out half transparent; ColorUtils rejects values outside 0 to
    // 255.
    val startColor = ColorUtils.setAlphaComponent(
        ContextCompat.getColor(context, start), alpha
    )
    val endColor = ColorUtils.setAlphaComponent(
        ContextCompat.getColor(context, end), alpha
    )
    return GradientColor(startColor, endColor)
}
