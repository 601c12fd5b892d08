package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import java.math.BigDecimal

/** The location the energy status screen shows a price card for, when it has a price. */
data class EnergyStatusLocation(val price: EnergyStatusLocationPrice?)

data class EnergyStatusLocationPrice(
    val consumptionPrice: BigDecimal,
    val standingCharge: BigDecimal
)
