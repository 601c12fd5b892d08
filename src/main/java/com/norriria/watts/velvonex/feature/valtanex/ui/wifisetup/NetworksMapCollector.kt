/*
 * Adapts a collector of wrapped results so it can take raw Wi-Fi network lists, wrapping each list
 * as a successful result.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.WifiNetwork
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

class NetworksMapCollector(
    private val collector: FlowCollector<Result.Success<ImmutableList<WifiNetwork>>>
) : FlowCollector<List<WifiNetwork>> {
    override suspend fun emit(value: List<WifiNetwork>) {
        // Each upstream list gives exactly one Success, with none skipped or merged.
        collector.emit(Result.Success(value.toImmutableList()))
    }
}
