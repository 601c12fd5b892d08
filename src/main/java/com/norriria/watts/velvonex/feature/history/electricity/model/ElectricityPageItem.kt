/*
 * Holds one page of electricity history for a single period: its time, total consumption split
 * into base and variable parts with their percentages, an optional electricity budget, a data
 * status, the page's bars and an all-estimated flag.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList

/**
 * Compose may treat instances as unchanging, and the bars are held in an ImmutableList to match.
 */
@Immutable
data class ElectricityPageItem(
    override val time: LocalDateTime,

    override val totalConsumption: Double,
    override val baseConsumption: Double,
    override val variableConsumption: Double,
    override val baseConsumptionPercentage: Int,
    override val variableConsumptionPercentage: Int,
    override val budget: Budget.ElectricityBudget?,
    override val dataStatus: DataStatus,
    override val consumptionBarItems: ImmutableList<ElectricityBarItem>,
    override val isAllEstimatedTogether: Boolean,
) : ConsumptionPageItem, ElectricityConsumptionItem
