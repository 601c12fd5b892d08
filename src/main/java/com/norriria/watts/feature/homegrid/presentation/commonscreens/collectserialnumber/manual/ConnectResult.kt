/*
 * Holds a connect attempt's outcome, always with its serial number; only BindSuccess also carries
 * an isAuthenticated flag.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.manual

import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

sealed class ConnectResult(val serialNo: SerialNumber) {
    class BindSuccess(
        serialNo: SerialNumber,
        val isAuthenticated: Boolean,
    ) : ConnectResult(serialNo)

    class ConnectionFailure(serialNo: SerialNumber) : ConnectResult(serialNo)
}
