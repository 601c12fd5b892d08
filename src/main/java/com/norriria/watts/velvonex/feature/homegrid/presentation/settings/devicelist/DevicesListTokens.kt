/*
 * Card styling constants for the device list. The padding is the same on every side, and the
 * spacing is a plain gap.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DevicesListTokens {
    val cardShape = RoundedCornerShape(12.dp)
    val height = 150.dp
    val padding = PaddingValues(6.dp)
    val spacing = 8.dp
}
