/*
 * Draws an ExplicitAmount in white on a rounded, colored pill. The caller supplies the background
 * as a color resource id and the scale that ExplicitAmount rounds with.
 */
package com.norriria.watts.component.amount

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theme.white
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

@Composable
fun AmountWithBackground(
    amount: MeasuredUnit,
    scale: Int,
    unitRoundingFixed: Boolean = false,
    @ColorRes colorRes: Int
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(color = colorResource(id = colorRes))
            .padding(horizontal = 12.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The text color is fixed to white regardless of colorRes, so readability depends on the
        // chosen background.
        ExplicitAmount(
            measuredUnit = amount,
            unitRoundingFixed = unitRoundingFixed,
            scale = scale,
            color = white
        )
    }
}
