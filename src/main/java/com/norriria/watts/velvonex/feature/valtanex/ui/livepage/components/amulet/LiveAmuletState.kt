package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData

/** What the live amulet shows: the phases and the shares of power consumed and sent back. */
@Immutable
data class LiveAmuletState(
    val power: LiveMeterData.Phases?,
    val consumptionRatio: Double,
    val sharingRatio: Double,
) {
    companion object {
        /** Nothing is consumed or sent back. */
        val NO_EXCHANGE = LiveAmuletState(power = null, consumptionRatio = 0.0, sharingRatio = 0.0)
    }
}
