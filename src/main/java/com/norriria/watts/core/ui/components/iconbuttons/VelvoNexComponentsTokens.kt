package com.norriria.watts.core.ui.components.iconbuttons

import androidx.compose.ui.unit.dp

/** Sizes shared by the back and close icon buttons. */
internal object VelvoNexComponentsTokens {
    val IconSmallMedSize = 18.dp
    val IconButtonMedSize = 36.dp
}
