package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow

import java.math.RoundingMode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

internal fun Flow<HomegridPowerFlow>.applyRounding(
    scale: Int = 0,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
): Flow<HomegridPowerFlow> {
    // mapLatest cancels the rounding of a value if a newer one arrives first. The defaults round
    // to whole numbers, half up.
    return mapLatest { powerFlow -> powerFlow.rounded(scale, roundingMode) }
}

internal fun Flow<HomegridPowerFlow>.convertToKiloMagnitude(): Flow<HomegridPowerFlow> {
    return mapLatest { powerFlow -> powerFlow.inKiloMagnitude() }
}
