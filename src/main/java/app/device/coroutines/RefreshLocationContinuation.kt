/*
 * Invokes the single-location refresh use case with a null argument, returning its result.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase

suspend fun refreshLocationContinuation(refreshLocationUseCase: RefreshLocationUseCase): Any? {
    return refreshLocationUseCase(null)
}
