/*
 * Pairs a user Location with the list of meter types that belong to it.
 */
package com.norriria.watts.feature.valtanex.domain.model

import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.user.domain.model.Location

data class MeterLocation(
    val location: Location,
    val meterTypes: List<MeterType>,
)
