package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber

import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber

/**
 * Outcome of a bind attempt. Every case carries its serial number, including the failure case.
 */
sealed class BindingResult {
    /**
     * The serial number was bound for the authenticated user.
     */
    data class BoundAuthenticated(val serialNo: SerialNumber): BindingResult()
    /**
     * The serial number was bound without authentication.
     */
    data class BoundNotAuthenticated(val serialNo: SerialNumber): BindingResult()
    /**
     * The device could not be connected, so the serial number was not bound.
     */
    data class ConnectionFailure(val serialNo: SerialNumber): BindingResult()
}
