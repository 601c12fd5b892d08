/*
 * Three dp spacing tokens: small 2, medium 8, large 12.
 */
package app.ui.composables3

import androidx.compose.ui.unit.dp

object SpacingTokens {
    val spacingMedium = 8.dp
    val spacingLarge = 12.dp
    val spacingSmall = 2.dp
}
