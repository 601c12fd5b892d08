/*
 * Events emitted by the pairing screen. Paired is a data-less singleton, while the other three
 * carry values such as the address, or the serial number and username.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

sealed class PairingEvent {
    object Paired : PairingEvent()
    data class PickAnotherLocationClicked(val homegridAddress: String): PairingEvent()
    data class AddressChangeTicketRaised(
        val serialNumber: SerialNumber,
        val username: String
    ) : PairingEvent()

    data class SupportInformedHomegridNotOnboarded(
        val serialNumber: SerialNumber,
        val username: String
    ) : PairingEvent()
}
