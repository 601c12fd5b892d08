/*
 * Turns a device, status and time triple into a stream of negative price management results,
 * emitting null for devices that are not initialized.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.device.DeviceId
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PowerFlowResultCollector(private val viewModel: HomegridDashboardViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>?>, triple: Triple<HomegridAutomaticDevice, Result<*>, Instant>) {
        val (device, status, _) = triple

        if (device !is HomegridAutomaticDevice.ExistsInitialized) {
            collector.emit(null)
        } else {
            // Loading is always emitted first; if the incoming status is still Loading, no fetch
            // starts and the stream stays at Loading.
            collector.emit(Result.Loading)
            if (status is Result.Loading) return

            viewModel.getNegativePriceManagementUseCase(DeviceId(device.value.id)).asResult().also {
                collector.emitAll(it)
            }
        }
    }
}
