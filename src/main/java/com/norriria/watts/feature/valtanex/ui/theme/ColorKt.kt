package com.norriria.watts.feature.valtanex.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors local to the [com.norriria.watts.feature.valtanex.ui] module
 */
val cyan200 = Color(0xFFAFCAD8)
/**
 * Darker shade of cyan200, set as primaryVariant in liveColors.
 */
val cyan400 = Color(0xFF4D8FAD)
