/*
 * Forwards each value to the wrapped collector, except a Result.Error whose exception is
 * HomegridSettingsDeviceOfflineException. That error is dropped and nothing is emitted for it.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.exception.HomegridSettingsDeviceOfflineException
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceOfflineErrorFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every value must be a Result. Any other type makes this cast throw ClassCastException.
        val type = value as Result<*>

        val isDeviceOfflineError =
            type is Result.Error && type.exception is HomegridSettingsDeviceOfflineException

        if (isDeviceOfflineError) {
            return
        }

        collector.emit(value)
    }
}
