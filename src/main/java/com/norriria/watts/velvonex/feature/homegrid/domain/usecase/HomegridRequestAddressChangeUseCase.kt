/*
 * Asks support for an address change by building a ticket from the given address and submitting
 * it, emitting Unit once the submission succeeds.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.AddressChangeInfoBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridRequestAddressChangeUseCase @Inject constructor(
    internal val createSupportTicketUseCase: CreateSupportTicketUseCase,
    internal val addressChangeInfoBuilder: AddressChangeInfoBuilder,
) : (String) -> Flow<Unit> {
    override operator fun invoke(address: String): Flow<Unit> = flow {
        val ticket = addressChangeInfoBuilder.setAddress(address).build()
        // No images or diagnostics are attached; a failed submission is thrown and ends the flow
        // before anything is emitted.
        createSupportTicketUseCase(ticket.subject, ticket.message, emptyList(), null, ticket.deviceInfo, ticket.systemInfo)
            .getOrThrow()
        emit(Unit)
    }
}
