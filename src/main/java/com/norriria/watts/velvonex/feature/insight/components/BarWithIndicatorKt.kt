/*
 * Draws a pill-shaped progress bar whose height is fixed by the indicator size token and whose
 * fill, for a progress from 0 to 1, is drawn by BarWithIndicatorContent.
 */
@file:JvmName("BarWithIndicatorKt")

package com.norriria.watts.velvonex.feature.insight.components

import androidx.annotation.FloatRange
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.composables.BarWithIndicatorContent
import app.ui.composables.BarWithIndicatorTokens

@Composable
fun BarWithIndicator(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    modifier: Modifier = Modifier
) {
    // Clipping to CircleShape rounds both ends of the bar, and the content does not receive the
    // minimum constraints.
    BoxWithConstraints(
        modifier = modifier
            .height(BarWithIndicatorTokens.indicatorSize)
            .clip(CircleShape),
        propagateMinConstraints = false
    ) {
        BarWithIndicatorContent(progress)
    }
}
