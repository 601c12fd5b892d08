package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist

import androidx.compose.ui.unit.dp

object DevicesListSizes {
    // Icon and button share one value, 30 dp.
    val iconSize = 30.dp
    val buttonSize = 30.dp
    val gap = 12.dp
}
