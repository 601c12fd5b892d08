/*
 * Plays the LongPress haptic feedback type through the given HapticFeedback and returns its
 * result.
 */
package app.homegrid

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal suspend fun PerformLongPressHapticFeedback(hapticFeedback: HapticFeedback) = hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
