package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import app.homegrid.flow.AddressChangeTicketFlow
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.AddressChangeInfoBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomegridRequestAddressChangeUseCase @Inject constructor(
    internal val createSupportTicketUseCase: CreateSupportTicketUseCase,
    internal val addressChangeInfoBuilder: AddressChangeInfoBuilder,
) : (String) -> Flow<Unit> {
    // Unit is emitted only after the ticket call returns; an exception skips the emission.
    override operator fun invoke(address: String): Flow<Unit> = flow(AddressChangeTicketFlow(this, address))
}
