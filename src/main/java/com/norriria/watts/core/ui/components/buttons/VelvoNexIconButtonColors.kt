/*
 * Holds the two colors an icon button uses: container and icon.
 */
package com.norriria.watts.core.ui.components.buttons

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class VelvoNexIconButtonColors(
    val containerColor: Color,
    val iconColor: Color
)
