/*
 * Wraps a flow of Wi-Fi network lists so each list arrives downstream as a successful result,
 * collecting the upstream again on each collect call.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworksMapFlow(
    private val upstream: Flow<List<WifiNetwork>>
) : Flow<Result.Success<ImmutableList<WifiNetwork>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<ImmutableList<WifiNetwork>>>) {
        // Upstream exceptions propagate as thrown and never become Result.Error here.
        upstream.collect(
            NetworksMapCollector(collector)
        )
    }
}
