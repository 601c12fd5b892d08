/*
 * Streams live meter readings for a subscription as a flow whose items may be null.
 */
package com.norriria.watts.feature.valtanex.data.source

import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import kotlinx.coroutines.flow.Flow

interface LiveDataSource {
    fun observeConsumptionPower(
        subscription: String
    ): Flow<LiveMeterData?>
}
