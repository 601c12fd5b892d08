/*
 * Runs the hide use case for one message with the HIDDEN_INITIALLY status and relays every value
 * of the resulting flow into the calling collector until it completes.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.feature.dashboard.taldezo.usecase.HideInAppMessageUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitHiddenFor(
    message: InAppMessage,
    hideInAppMessage: HideInAppMessageUseCase,
) {
    emitAll(hideInAppMessage(message, InAppMessageHiddenStatus.HIDDEN_INITIALLY))
}
