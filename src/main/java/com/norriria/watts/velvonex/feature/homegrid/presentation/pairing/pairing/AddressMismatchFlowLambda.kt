/*
 * When pairing fails on an address mismatch, this requests an address change for the current
 * location and joins it with the user's data to produce a ticket-raised event.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireAddressesMatchUseCase
import com.norriria.watts.velvonex.interactions.requireSuccess
import kotlinx.coroutines.flow.combine

private class AddressMismatchFlowLambda(
    private val viewModel: HomegridPairingViewModel
) {
    /**
     * Any other throwable is not handled: a new exception is thrown instead, so only mismatch
     * failures may be routed here.
     */
    operator fun invoke(cause: Throwable) = if (cause is RequireAddressesMatchUseCase.AddressMismatch) {
        // combine emits only after both flows have produced a value, then again on each new value
        // from either.
        viewModel.requestAddressChangeUseCase(cause.currentLocationAddress).combine(
            viewModel.getUserUseCase().asResult().requireSuccess()
        ) { unit, user -> AddressChangeTicketLambda(viewModel).invoke(unit, user) }
    } else throw Exception("No Location Mismatch to send a support ticket about.")
}
