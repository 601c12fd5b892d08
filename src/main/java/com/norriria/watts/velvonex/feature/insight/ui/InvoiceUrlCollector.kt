/*
 * Maps each provider-details value to its invoice URL, which may be null. Before that, it calls
 * the supplied suspend callback with the fixed device's id and the provider's allowM3Toggle flag.
 * If the callback throws, that value's URL is never emitted.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import kotlinx.coroutines.flow.FlowCollector

class InvoiceUrlCollector(
                         private val downstream: FlowCollector<String?>,
                         private val transform: suspend (DeviceId, Boolean) -> Unit,
                         private val device: Device
) : FlowCollector<ProviderDetails> {
    override suspend fun emit(value: ProviderDetails) {
        // Passes the provider's M3 toggle setting on before emitting its invoice URL.
        transform(device.id, value.allowM3Toggle)
        return downstream.emit(value.invoiceUrl)
    }
}
