/*
 * Calls the set-current-location use case with a null argument and returns its Result.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase

suspend fun setCurrentLocationContinuation(setCurrentLocationUseCase: SetCurrentLocationUseCase): Result<Any> {
    return setCurrentLocationUseCase(null)
}
