/*
 * Calls the refresh-all-locations use case with no arguments and returns its nullable result.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.RefreshAllLocationsUseCase

suspend fun refreshAllLocationsContinuation(refreshAllLocationsUseCase: RefreshAllLocationsUseCase): Any? {
    return refreshAllLocationsUseCase()
}
