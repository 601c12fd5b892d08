/*
 * Pairs a part of the day with its consumption status and an integer scale.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation.model

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.energystatus.domain.PartOfDay

data class DayOverview(
    val partOfDay: PartOfDay,
    val status: ConsumptionStatus,
    val scale: Int
)
