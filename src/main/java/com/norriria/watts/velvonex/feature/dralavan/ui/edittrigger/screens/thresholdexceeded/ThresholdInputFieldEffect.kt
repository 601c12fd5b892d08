/*
 * A Compose effect that raises a flag once a threshold value is present.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.thresholdexceeded

import androidx.compose.runtime.MutableState

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope

internal class ThresholdInputFieldEffect(
    private val thresholdValue: BigDecimal?,
    private val valueFlagState : MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null threshold leaves the flag as it is; nothing here ever sets it back to false.
        if (thresholdValue != null) {
            valueFlagState.value = true
        }
    }
}
