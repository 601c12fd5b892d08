/*
 * Every bind outcome carries its serial number, and only a successful bind also says whether the
 * device is authenticated.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.bluetooth

import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

sealed class BindingResult(val serialNo: SerialNumber) {
    class BindSuccess(
        serialNo: SerialNumber,
        val isAuthenticated: Boolean
    ) : BindingResult(serialNo)

    class ConnectionFailure(
        serialNo: SerialNumber
    ) : BindingResult(serialNo)
}
