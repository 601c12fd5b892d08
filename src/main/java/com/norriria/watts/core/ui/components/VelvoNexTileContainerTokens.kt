/*
 * Fixed dp sizes for the tile header: the icon size and the icon-to-title gap.
 */
package com.norriria.watts.core.ui.components

import androidx.compose.ui.unit.dp

object VelvoNexTileContainerTokens {
    val headerIconSize = 24.dp
    val spaceBetweenIconAndHeaderText = 4.dp
}
