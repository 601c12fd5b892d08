/*
 * Wraps a flow of settings results so that each collection runs the upstream through
 * DeviceOfflineErrorFilterCollector. Offline-device errors are dropped, and every other result
 * reaches the collector unchanged and in order.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.homegrid.domain.model.AllHomegridSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceOfflineErrorFilterFlow(
    private val upstream: Flow<Result<AllHomegridSettings>>
) : Flow<Result<AllHomegridSettings>> {

    override suspend fun collect(collector: FlowCollector<Result<AllHomegridSettings>>) {
        upstream.collect(DeviceOfflineErrorFilterCollector(collector))
    }
}
