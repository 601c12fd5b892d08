/*
 * Handles a card-removal Result: Success and Error both clear the removing flag, and only Success
 * then runs the onSuccess callback.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.compose.runtime.MutableState
import com.norriria.watts.core.common.result.Result

internal class RemoveCardResultLambda(
  private val result: Result<Unit>,
  private val onSuccess: Function0<Unit>,
  private val removingState: MutableState<Boolean>
) {
  public operator fun invoke() {
    if (result is Result.Success) {
      // Cleared before onSuccess runs, so the callback already sees false.
      removingState.value = false
      onSuccess()
    }
    if (result is Result.Error) removingState.value = false
  }
}
