/*
 * Holds the shared size and colour values for the back button; the light and dark variants swap
 * the same two theme colours.
 */
package com.norriria.watts.component.velvonex

import androidx.compose.ui.unit.dp
import com.norriria.watts.core.ui.theme.cararra
import com.norriria.watts.core.ui.theme.night_rider

internal object VelvoNexBackIconButtonTokens {
    val iconButtonSize = 36.dp
    val iconSize = 22.dp
    val backgroundColorLight= cararra
    val backgroundColorDark= night_rider
    val iconTintLight= night_rider
    val iconTintDark= cararra
}
