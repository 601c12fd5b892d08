/*
 * Invokes the device-providers use case with a null argument and returns its result as Any.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.GetDeviceProvidersUseCase

suspend fun getDeviceProvidersContinuation(getDeviceProvidersUseCase: GetDeviceProvidersUseCase): Any {
    return getDeviceProvidersUseCase(null)
}
