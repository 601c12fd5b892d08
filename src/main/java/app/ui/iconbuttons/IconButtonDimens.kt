package app.ui.iconbuttons

import androidx.compose.ui.unit.dp

/**
 * Shared sizes: a 36 dp button holds an 18 dp icon, half its width.
 */
object IconButtonDimens {
    val BUTTON_SIZE = 36.dp
    val ICON_SIZE = 18.dp
}
