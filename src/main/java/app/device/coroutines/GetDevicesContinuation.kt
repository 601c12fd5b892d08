/*
 * Calls the devices use case without arguments and returns its Result.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.GetDevicesUseCase

suspend fun getDevicesContinuation(getDevicesUseCase: GetDevicesUseCase): Result<Any> {
    return getDevicesUseCase()
}
