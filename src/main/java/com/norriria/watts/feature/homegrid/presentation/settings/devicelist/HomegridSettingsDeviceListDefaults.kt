/*
 * Fixed layout values for the settings device list: a 64 dp minimum container height, 16 dp
 * container corners, 8 dp padding and spacing, and 8 dp corners for each row.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size, shape and colours of the device list's container. */
object DeviceListContainerDefaults {
    val minHeight: Dp = 64.dp
    val shape: Shape = RoundedCornerShape(16.dp)
    /**
     * A composable getter, so it reads the current MaterialTheme on every access. The container
     * uses the surface colour.
     */
    val backgroundColor: Color
        @Composable get() = MaterialTheme.colors.surface
    val contentPadding: PaddingValues = PaddingValues(8.dp)
    val spacing: Dp = 8.dp
}

/** Shape and colour of one device row. */
object DeviceComponentDefaults {
    val shape: Shape = RoundedCornerShape(8.dp)
    /**
     * Rows take the theme's background colour, inside a container of the surface colour.
     */
    val backgroundColor: Color
        @Composable get() = MaterialTheme.colors.background
}
