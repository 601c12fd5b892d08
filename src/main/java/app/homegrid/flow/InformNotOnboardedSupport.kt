/*
 * Reports an undelivered onboarding to support. It reads the device's configuration state, builds
 * subject, message, device info and system info from user and device data, then submits them with
 * no images or diagnostics.
 */
package app.homegrid.flow

import com.norriria.watts.feature.authentication.domain.model.UserDomainModel
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInformSupportHomegridNotOnboardedUseCase
import javax.inject.Inject

class InformNotOnboardedSupport @Inject constructor(
    private val useCase: HomegridInformSupportHomegridNotOnboardedUseCase
) {
    suspend operator fun invoke(
        user: UserDomainModel,
        homegridId: String
    ) {
        // getOrThrow stops the report before anything is built if the state cannot be read.
        val configurationState = useCase.homegridRepository.getHomegridConfigurationState(homegridId).getOrThrow()
        val ticketInfo = useCase.ticketBuilder
            .setUserId(user.userId)
            .setUsername(user.fullName)
            .setHomegridDeviceId(homegridId)
            .setConfigurationState(configurationState)
            .build()

        // A failed submission is rethrown to the caller.
        useCase.createSupportTicketUseCase(
            subject = ticketInfo.subject,
            message = ticketInfo.message,
            images = emptyList(),
            diagnosticsData = null,
            deviceInfo = ticketInfo.deviceInfo,
            systemInfo = ticketInfo.systemInfo
        ).getOrThrow()
    }
}
