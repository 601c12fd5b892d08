/*
 * Handles the current pairing event. A successful pairing and a request to pick another location
 * call the caller's callbacks and then reset the view model's event. Both support-related events
 * are instead stored in addressChangeTicketState.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Reacts to the latest pairing event.
internal fun PairingEventEffect(
    pairingEvent: State<PairingEvent?>,
    onPaired: () -> Unit,
    homegridPairingViewModel: HomegridPairingViewModel,
    onPickAnotherLocation: (String) -> Unit,
    addressChangeTicketState: MutableState<PairingEvent?>,
) = when(val it = pairingEvent.value) {
    // A null value means there is no pending event, so nothing runs.
    null -> { /* Do nothing */ }
    PairingEvent.Paired -> {
        onPaired()
        homegridPairingViewModel.pairingEvent.reset()
    }
    is PairingEvent.PickAnotherLocationClicked -> {
        onPickAnotherLocation(it.homegridAddress)
        homegridPairingViewModel.pairingEvent.reset()
    }
    is PairingEvent.AddressChangeTicketRaised -> {
        addressChangeTicketState.value = it
    }
    is PairingEvent.SupportInformedHomegridNotOnboarded -> {
        addressChangeTicketState.value = it
    }
}
