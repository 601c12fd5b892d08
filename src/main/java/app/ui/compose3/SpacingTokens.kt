package app.ui.compose3

import androidx.compose.ui.unit.dp

/**
 * Spacing values in dp: 4 and 8.
 */
object SpacingTokens {
    val small = 4.dp
    val medium = 8.dp
}
