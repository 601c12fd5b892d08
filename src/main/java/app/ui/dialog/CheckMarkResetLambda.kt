/*
 * Suspending helper that resets the check-mark offset held in the given float state to zero.
 */
package app.ui.dialog

import androidx.compose.runtime.MutableFloatState

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.setCheckMarkOffset

internal suspend fun CheckMarkResetLambda(
    offsetState: MutableFloatState
) = offsetState.setCheckMarkOffset(0f)
