package com.norriria.watts.feature.dashboard.nortavel.domain

import java.time.LocalDateTime
import kotlin.ranges.OpenEndRange

data class DayPricePoint(
    val period: OpenEndRange<LocalDateTime>,
    val price: Double,
    val priceLevel: PriceLevel,
    val isMinOfDay: Boolean,
    val isMaxOfDay: Boolean
)
