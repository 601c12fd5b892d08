/*
 * Fixed measurements of a device list item: its height, its rounded corners, and equal padding on
 * all sides.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DevicesListDimensions {
    val itemHeight = 74.dp
    val shape = RoundedCornerShape(6.dp)
    val padding = PaddingValues(16.dp)
}
