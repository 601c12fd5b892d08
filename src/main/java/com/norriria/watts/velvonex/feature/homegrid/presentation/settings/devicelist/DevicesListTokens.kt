package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theming.VelvoNexTheme

/**
 * Card tokens in dp: 12 corner radius, 150 tall, 6 padding all round, and 8 between items.
 */
object DevicesListTokens {
    val cardShape = RoundedCornerShape(12.dp)
    val height = 150.dp
    val padding = PaddingValues(6.dp)
    val spacing = 8.dp

    val backgroundColor: Color
        @Composable get() = VelvoNexTheme.colors.surfaceSecondary
}
