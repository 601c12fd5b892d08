/*
 * Caches the meter returned by the connect use case, so repeated connect calls reuse it until
 * clearMeter disconnects and drops it.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup

import com.norriria.watts.feature.valtanex.domain.model.Meter
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase

import javax.inject.Inject

class ValtaNexMeterHolderImpl @Inject constructor(
    private val connectMeterUseCase: ConnectMeterUseCase
) : ValtaNexMeterHolder {

    override var meter: Meter? = null
        private set

    override suspend fun clearMeter() {
        meter?.disconnect()
        meter = null
    }

    override suspend fun connectMeter(serialNumber: String): Result<Meter> {
        // An existing meter is returned as it is, even when serialNumber differs from the one it
        // was connected with.
        if (meter != null) {
            return Result.success(meter!!)
        }

        val result = connectMeterUseCase(serialNumber)

        if (result.isSuccess) {
            meter = result.getOrThrow()
        }

        return result
    }

}
