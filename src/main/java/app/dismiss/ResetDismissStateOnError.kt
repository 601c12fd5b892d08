/*
 * Calls reset() on the swipe-to-dismiss state only when the result is Result.Error; any other
 * result returns Unit.
 */
package app.dismiss

import androidx.compose.material3.SwipeToDismissBoxState
import com.norriria.watts.core.common.result.Result

internal suspend fun ResetDismissStateOnError(
    result: Result<*>,
    dismissState: SwipeToDismissBoxState
) = if (result is Result.Error) dismissState.reset() else Unit
