/*
 * Calls the toggle-saving use case with null and false as its two arguments and returns its
 * result.
 */
package app.location2

import com.norriria.watts.feature.location.domain.usecase.SaveAllowM3ToggleUseCase

class SaveAllowM3ToggleContinuation(
    private val toggleUseCase: SaveAllowM3ToggleUseCase
) {
    suspend fun invokeSuspend() = toggleUseCase(null, false)
}
