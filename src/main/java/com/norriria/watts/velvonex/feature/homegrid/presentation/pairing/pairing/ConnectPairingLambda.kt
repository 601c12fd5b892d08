/*
 * Starts pairing the given serial number with the location held by the view model.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

private class ConnectPairingLambda(
    private val viewModel: HomegridPairingViewModel
) {

    /**
     * Suspends while the pairing use case runs and returns its result unchanged.
     */
    suspend operator fun invoke(serialNumber: SerialNumber) = viewModel.pairDeviceUseCase(
        serial = serialNumber,
        locationId = viewModel.locationId
    )
}
