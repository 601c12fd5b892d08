/*
 * Seeds the editable threshold from the loaded trigger the first time a successful result arrives.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded.ThresholdExceededTrigger

internal class ThresholdValueInitializer(
    private val model: ChangeThresholdValueViewModel
) : suspend ( Result<ThresholdExceededTrigger> ) -> Unit {

    override suspend fun invoke(result: Result<ThresholdExceededTrigger>) {
        // Failed results are ignored and an existing value is kept, so a later success with
        // threshold 10 does not replace a current 5.
        if(result is Result.Success && model.numericValue.value == null) {
            model.numericValue.value = result.data.threshold
        }
    }
}
