/*
 * Records that a successful overrun trigger result has arrived by setting a shared boolean state
 * to true. Loading or error results leave the flag alone, and nothing here sets it back to false.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import androidx.compose.runtime.MutableState
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger

internal fun ThresholdSliderSuccessEffect(
    result: Result<OverrunTrigger>,
    hasSetInitialValue: MutableState<Boolean>,
) {
    // Only a success flips the flag, so the flag stays true once set and is never reset by this
    // function.
    if (result is Result.Success) {
        hasSetInitialValue.value = true
    }
}
