/*
 * Builds an address change support ticket from the given address and submits it through the use
 * case's ticket creation. Once the submission succeeds, it emits a single Unit to the collector it
 * is invoked with.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridRequestAddressChangeUseCase
import kotlinx.coroutines.flow.FlowCollector

class AddressChangeTicketFlow(
    val useCase: HomegridRequestAddressChangeUseCase,
    val address: String,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val requestTicketData =
            useCase.addressChangeInfoBuilder
                .setAddress(address)
                .build()
        // getOrThrow rethrows a failed result, so nothing is emitted when ticket creation fails.
        // The ticket is always sent with no images and null diagnostics.
        useCase.createSupportTicketUseCase(
            subject = requestTicketData.subject,
            message = requestTicketData.message,
            images = emptyList(),
            diagnosticsData = null,
            deviceInfo = requestTicketData.deviceInfo,
            systemInfo = requestTicketData.systemInfo,
        ).getOrThrow()
        collector.emit(Unit)
    }
}
