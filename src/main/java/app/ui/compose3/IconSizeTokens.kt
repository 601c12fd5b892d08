package app.ui.compose3

import androidx.compose.ui.unit.dp

/**
 * Icon sizes in dp: 18, 34 and 36.
 */
object IconSizeTokens {
    val small = 18.dp
    val medium = 34.dp
    val large = 36.dp
}
