package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.Meter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

object NetworkFlatMapLatest {
    // Switches to the meter's Wi-Fi network list once the meter is available,
    // otherwise passes the current meter state through.
    suspend operator fun invoke(collector: FlowCollector<Result<*>?>, value: Result<Meter>?) {
        val flow: Flow<Result<*>?> = when (value) {
            // Null, Error and Loading each emit one value, then complete.
            null -> flowOf(null)
            is Result.Error -> flowOf(value)
            is Result.Loading -> flowOf(value)
            is Result.Success -> NetworksMapFlow(value.data.observeWifiNetworks())
        }
        // Suspends until the chosen flow completes, so switching meters relies on the caller
        // cancelling this call.
        collector.emitAll(flow)
    }
}
