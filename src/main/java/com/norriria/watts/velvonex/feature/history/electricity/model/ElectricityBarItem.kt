package com.norriria.watts.velvonex.feature.history.electricity.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget.ElectricityBudget
import com.norriria.watts.core.consumption.domain.model.Pricing
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import java.time.LocalDateTime

/**
 * Representation of a bar in the history screen
 *
 * @property totalConsumption total consumption
 * @property baseConsumption base consumption
 * @property variableConsumption variable consumption
 * @property baseConsumptionPercentage base consumption percentage
 * @property variableConsumptionPercentage variable consumption percentage
 * @property budget budget for the period, if any
 * @property pricing pricing for the period, if any
 * @property consumptionStatus consumption status
 * @property variableConsumptionStatus variable consumption status
 * @property baseConsumptionStatus base consumption status
 * @property measuredQuality the [MeasuredQuality] of the consumption
 * @property isAllEstimatedTogether whether the consumption is estimated as a whole
 * @property isMin whether this is the minimum value in the period
 * @property isMax whether this is the maximum value in the period
 * @property isMinInCurrency whether this is the minimum value in the period, in currency
 * @property isMaxInCurrency whether this is the maximum value in the period, in currency
 */
@Immutable
data class ElectricityBarItem(
    override val time: LocalDateTime,
    override val totalConsumption: Double,
    override val baseConsumption: Double,
    override val variableConsumption: Double,
    override val baseConsumptionPercentage: Int,
    override val variableConsumptionPercentage: Int,
    override val budget: ElectricityBudget?,
    override val dataStatus: DataStatus,
    override val consumptionStatus: ConsumptionStatus,
    val variableConsumptionStatus: ConsumptionStatus,
    val baseConsumptionStatus: ConsumptionStatus,
    override val pricing: Pricing?,
    override val measuredQuality: MeasuredQuality,
    override val isAllEstimatedTogether: Boolean,
    override val isMin: Boolean,
    override val isMax: Boolean,
    override val isMinInCurrency: Boolean,
    override val isMaxInCurrency: Boolean,
) : ConsumptionBarItem, ElectricityConsumptionItem
