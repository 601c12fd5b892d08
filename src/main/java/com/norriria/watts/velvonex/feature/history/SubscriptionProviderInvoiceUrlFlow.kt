/*
 * Turns a flow of provider details into a flow of invoice URLs, calling the M3 toggle handler for
 * the paired device before each one.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionProviderInvoiceUrlFlow(
    private val upstream: Flow<ProviderDetails>,
    private val allowM3ToggleHandler: suspend (DeviceId, Boolean) -> Unit,
    private val devicePair: Pair<Device?, *>
) : Flow<String?> {
    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        // Each collect call builds a fresh collector and collects the upstream again, so the
        // handler fires again on every collection.
        upstream.collect(
            SubscriptionProviderInvoiceUrlCollector(
                downstream = collector,
                allowM3ToggleHandler = allowM3ToggleHandler,
                devicePair = devicePair
            )
        )
    }
}
