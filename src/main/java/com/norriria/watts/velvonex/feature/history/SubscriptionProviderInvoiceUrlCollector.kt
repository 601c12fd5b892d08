/*
 * Each provider details value first reports its allowM3Toggle flag for the paired device to a
 * handler, then forwards its invoice URL downstream.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.utility.domain.model.ProviderDetails
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

/** Hands the M3 toggle flag of the device's provider on, then emits the provider's invoice URL. */
class SubscriptionProviderInvoiceUrlCollector(
    val downstream: FlowCollector<String?>, val allowM3ToggleHandler: suspend (DeviceId, Boolean) -> Unit, val devicePair: Pair<Device?, *>
) : FlowCollector<ProviderDetails> {
    override suspend fun emit(
        value: ProviderDetails
    ) {
        // A null first element throws here, before the handler runs or anything is emitted.
        val deviceId = devicePair.first!!.id
        allowM3ToggleHandler(
            deviceId,
            value.allowM3Toggle
        )
        // A null invoice URL is still emitted.
        downstream.emit(value.invoiceUrl)
    }
}
