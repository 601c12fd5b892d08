/*
 * Turns a support-notification result and a user into an event saying that support was told the
 * homegrid is not onboarded.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.feature.authentication.domain.model.UserDomainModel

private class SupportInformedNotOnboardedLambda(
    private val viewModel: HomegridPairingViewModel
) {
    /**
     * The Unit argument is ignored, and the serial number comes from the view model.
     */
    operator fun invoke(unit: Unit, user: UserDomainModel) =
        PairingEvent.SupportInformedHomegridNotOnboarded(
            serialNumber = viewModel.serialNo,
            username = user.name
        )
}
