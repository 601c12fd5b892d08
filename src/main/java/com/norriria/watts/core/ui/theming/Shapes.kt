package com.norriria.watts.core.ui.theming

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

val LocalVelvoNexShapes: ProvidableCompositionLocal<VelvoNexShapes> = staticCompositionLocalOf {
    // Corner radii are multiples of the unit: round 24.dp, medium 8.dp, small 4.dp.
    val unit = 4.dp
    VelvoNexShapes(
        round = RoundedCornerShape(size = unit * 6),
        medium = RoundedCornerShape(size = unit * 2),
        small = RoundedCornerShape(size = unit),
    )
}
