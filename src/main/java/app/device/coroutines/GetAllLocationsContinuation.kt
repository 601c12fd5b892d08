/*
 * Calls the get-all-locations use case with no arguments and returns its result.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.GetAllLocationsUseCase

suspend fun getAllLocationsContinuation(getAllLocationsUseCase: GetAllLocationsUseCase): Result<Any> {
    return getAllLocationsUseCase()
}
