/*
 * Performs one long-press haptic feedback through the captured HapticFeedback each time this
 * suspend block is invoked with a coroutine scope.
 */
package dralero

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

import kotlinx.coroutines.CoroutineScope

class LongPressHapticLambda(
    val hapticFeedback: HapticFeedback
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        hapticFeedback.performHapticFeedback(hapticFeedbackType = HapticFeedbackType.LongPress)
    }
}
