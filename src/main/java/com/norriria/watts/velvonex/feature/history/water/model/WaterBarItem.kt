/*
 * Holds one chart bar of water history: its time, consumption in unit or currency, status values,
 * budget, optional pricing and measured quality. It also holds flags marking the bar as the
 * minimum or maximum in unit and currency terms.
 */
package com.norriria.watts.velvonex.feature.history.water.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import com.norriria.watts.core.consumption.domain.model.Pricing
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import java.time.LocalDateTime

/**
 * Compose may skip recomposing for equal instances because all fields are read-only. Placeholder
 * bars for missing slots pass null budget and pricing.
 */
@Immutable
data class WaterBarItem(
    override val time: LocalDateTime,
    override val totalConsumption: Double,
    override val consumptionStatus: ConsumptionStatus,
    override val dataStatus: DataStatus,
    override val budget: Budget.WaterBudget?,
    override val pricing: Pricing?,
    override val measuredQuality: MeasuredQuality,
    override val isAllEstimatedTogether: Boolean,
    override val isMin: Boolean,
    override val isMax: Boolean,
    override val isMinInCurrency: Boolean,
    override val isMaxInCurrency: Boolean
) : ConsumptionBarItem
