/*
 * Files a support ticket for a device that could not be onboarded. For each user that
 * getUserUseCase emits, it fetches the device's configuration state, fills the injected ticket
 * builder with the user's and the device's details, and submits the ticket. Collecting the flow
 * triggers the submission, and a newer user emission cancels work still running for the previous
 * one. An error from either call is thrown and ends the flow.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository
import com.norriria.watts.velvonex.feature.homegrid.domain.PairingNotOnboardedDeviceSupportTicketBuilder
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class HomegridInformSupportHomegridNotOnboardedUseCase @Inject constructor(
    internal val createSupportTicketUseCase: CreateSupportTicketUseCase,
    internal val homegridRepository: HomegridRepository,
    internal val ticketBuilder: PairingNotOnboardedDeviceSupportTicketBuilder,
    private val getUserUseCase: GetUserUseCase,
) : (SerialNumber) -> Flow<Unit> {
    override operator fun invoke(serialNo: SerialNumber): Flow<Unit> =
        getUserUseCase().mapLatest { user ->
            val ticket = ticketBuilder
                .setUserId(user.userId)
                .setUsername(user.fullName)
                .setHomegridDeviceId(serialNo.value)
                .setConfigurationState(homegridRepository.getHomegridConfigurationState(serialNo.value).getOrThrow())
                .build()
            // Images and diagnostics are left empty; only the builder's subject, message, device
            // info and system info reach the ticket.
            createSupportTicketUseCase(
                subject = ticket.subject,
                message = ticket.message,
                images = emptyList(),
                diagnosticsData = null,
                deviceInfo = ticket.deviceInfo,
                systemInfo = ticket.systemInfo
            ).getOrThrow()
            // The flow carries no data, only one Unit for each successful submission.
            Unit
        }
}
