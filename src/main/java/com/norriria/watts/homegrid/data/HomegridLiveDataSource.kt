/*
 * Declares a flow of one device's power-flow readings, each arriving as a success or failure
 * Result.
 */
package com.norriria.watts.homegrid.data

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import kotlinx.coroutines.flow.Flow

interface HomegridLiveDataSource {
    fun observe(
        deviceId: String,
        onConnectionStarted: () -> Unit
    ): Flow<Result<HomegridPowerFlow>>
}
