/*
 * One bar of consumption history. It extends BarItem with total consumption, measurement quality,
 * data and consumption status, and an optional budget. It also carries boolean flags, isMin,
 * isMax, their currency forms and isAllEstimatedTogether, whose values come from whichever code
 * implements it.
 */
package com.norriria.watts.velvonex.feature.history.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import com.norriria.watts.core.consumption.domain.model.Pricing
import com.norriria.watts.core.type.consumption.MeasuredQuality
import java.time.LocalDateTime

@Immutable
interface ConsumptionBarItem : BarItem {
    override val time: LocalDateTime
    val totalConsumption: Double
    val measuredQuality: MeasuredQuality
    val dataStatus: DataStatus
    val consumptionStatus: ConsumptionStatus
    override val pricing: Pricing?
    val budget: Budget?

    val isMin: Boolean
    val isMax: Boolean
    val isMinInCurrency: Boolean
    val isMaxInCurrency: Boolean
    val isAllEstimatedTogether: Boolean
}
