package com.norriria.watts.core.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Sizes of a VelvoNexSettingRow: its inner padding, its minimum height and its card shape.
 */
object SettingRowDefaults {
    val contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    val minHeight = 56.dp
    val shape: Shape = RoundedCornerShape(16.dp)
}
