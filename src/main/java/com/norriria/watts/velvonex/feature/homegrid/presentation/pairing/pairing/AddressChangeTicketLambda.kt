/*
 * Turns an address-change request result and a user into an event reporting that an address-change
 * ticket was raised.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.feature.authentication.domain.model.UserDomainModel

private class AddressChangeTicketLambda(
    private val viewModel: HomegridPairingViewModel
) {
    /**
     * The Unit argument is ignored, and the serial number is read from the view model when the
     * event is built.
     */
    operator fun invoke(unit: Unit, user: UserDomainModel) =
        PairingEvent.AddressChangeTicketRaised(
            serialNumber = viewModel.serialNo,
            username = user.name
        )
}
