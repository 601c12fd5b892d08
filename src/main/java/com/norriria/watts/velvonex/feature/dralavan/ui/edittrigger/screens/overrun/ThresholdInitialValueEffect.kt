/*
 * Seeds the threshold percentage slider from a successfully loaded overrun trigger. It leaves any
 * slider value that is already set untouched, so later successful results do not overwrite what
 * the user chose.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.overrun

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.dralavan.domain.model.overrun.OverrunTrigger

/**
 * Loading and error results do nothing. A success while the slider is null copies the trigger's
 * threshold in through changeSliderValue, and once the slider holds a value, further successes are
 * ignored.
 */
internal fun ThresholdInitialValueEffect(result: Result<OverrunTrigger>, viewModel: ChangeThresholdPercentageViewModel) {
    if (result is Result.Success && viewModel._sliderValue.value == null) {
        viewModel.changeSliderValue(result.value.threshold)
    }
}
