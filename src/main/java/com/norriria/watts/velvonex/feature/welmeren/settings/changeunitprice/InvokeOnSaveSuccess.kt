/*
 * Calls onSuccess only when the screen state's current saveActionResult is Result.Success; any
 * other value leaves it uncalled. The state is read once, at call time.
 */
package com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel.ChangeUnitPriceUiState

internal suspend fun invokeOnSaveSuccess(
    onSuccess: () -> Unit,
    screenState: State<ChangeUnitPriceUiState>
) {
    if (screenState.value.saveActionResult is Result.Success) {
        onSuccess()
    }
}
