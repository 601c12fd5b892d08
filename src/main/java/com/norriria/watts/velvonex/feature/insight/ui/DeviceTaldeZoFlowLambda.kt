/*
 * Forwards every value of the TaldeZo observation for one device into the calling collector,
 * suspending until that flow completes.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveTaldeZoUseCase
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitTaldeZoFor(
    device: Device?,
    observeTaldeZo: ObserveTaldeZoUseCase,
) {
    // Only messages with the NOT_HIDDEN status are requested; a null device or a null id is passed
    // on as a null id.
    val status = listOf(InAppMessageHiddenStatus.NOT_HIDDEN)
    emitAll(
        observeTaldeZo(
            device?.id?.id,
            true,
            status
        )
    )
}
