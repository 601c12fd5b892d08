/*
 * Visible only inside the module; calls the local devices repository's getDevices with a null
 * argument.
 */
package app.location.data

import com.norriria.watts.feature.location.data.LocalDevicesRepository

internal suspend fun LocalDevicesContinuation(localDevicesRepository: LocalDevicesRepository) = localDevicesRepository.getDevices(null)
