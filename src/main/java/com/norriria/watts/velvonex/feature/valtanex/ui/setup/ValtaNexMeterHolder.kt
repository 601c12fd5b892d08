/*
 * Contract for holding the one connected meter used during setup, connecting by serial number and
 * clearing it.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup

import com.norriria.watts.feature.valtanex.domain.model.Meter

interface ValtaNexMeterHolder {

    val meter: Meter?

    suspend fun connectMeter(serialNumber: String): Result<Meter>

    suspend fun clearMeter()

}
