/*
 * Exposes provider-details updates as a flow of invoice URLs. Each collection wraps the caller's
 * collector in a new InvoiceUrlCollector that shares the same callback and device, so the callback
 * runs once per upstream value per collector.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvoiceUrlFlow(private val upstream: Flow<ProviderDetails>,
                     private val transform: suspend (DeviceId, Boolean) -> Unit,
                     private val device: Device
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(InvoiceUrlCollector(collector, transform, device))
    }
}
