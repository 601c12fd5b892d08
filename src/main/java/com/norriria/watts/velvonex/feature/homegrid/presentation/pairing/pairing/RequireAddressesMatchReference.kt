/*
 * Wraps the address-match use case so that it can be called with only a serial number.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireAddressesMatchUseCase

private class RequireAddressesMatchReference(private val useCase: RequireAddressesMatchUseCase) {
    /**
     * Suspends while the use case runs and returns its result unchanged.
     */
    suspend operator fun invoke(serialNumber: SerialNumber) = useCase(serialNumber)
}
