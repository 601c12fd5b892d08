/*
 * Sends the chat input as a message on an existing ticket, or as a new ticket when there is none,
 * and forwards the chosen flow to the collector. The ticket id, text, image URIs and diagnostics
 * URI are read once at the start, so edits made during sending are not included.
 */
package com.norriria.watts.velvonex.feature.support.chat

import android.net.Uri
import android.os.Build
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import com.norriria.watts.feature.zendesk.domain.usecase.SendSupportMessageUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class SendSupportRequestLambda(
    private val viewModel: SupportChatViewModel,
    private val sendMessageUseCase: SendSupportMessageUseCase,
    private val createTicketUseCase: CreateSupportTicketUseCase,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val currentTicketId = viewModel.ticketId.value
        val input = viewModel.textFieldState.text.toString()
        val attachments = viewModel.selectedImageUris.value
        val diagnostics: Uri? = viewModel.diagnosticsFileUri.value
        viewModel.logger.e(
            "SupportChatViewModel",
            Exception("User is creating a help request ticket"),
        )
        // Only ticket creation takes the diagnostics file and the device and SDK strings; a
        // message on an existing ticket sends just the text and images.
        if (currentTicketId != null) {
            collector.emitAll(sendMessageUseCase(currentTicketId, input, attachments))
        } else {
            // Each creation result is passed to TitleUpdateLambda, which stores it as the ticket
            // id, so the collector receives Unit rather than the results.
            val flow =
                createTicketUseCase.invokeAsFlow(
                    input,
                    input,
                    attachments,
                    diagnostics,
                    "${Build.MANUFACTURER} ${Build.DEVICE} ${Build.MODEL}",
                    "SDK Version ${Build.VERSION.SDK_INT}",
                ).mapLatest { result ->
                    TitleUpdateLambda(viewModel, input).invoke(result)
                }
            collector.emitAll(flow)
        }
    }
}
