/*
 * Sizes of the edit button: a 22 dp icon inside a 36 dp button.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.ui.unit.dp

object EditIconButtonTokens {
    val iconSize = 22.dp
    val buttonSize = 36.dp
}
