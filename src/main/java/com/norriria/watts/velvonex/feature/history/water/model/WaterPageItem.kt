/*
 * Holds one water history page as an immutable value for Compose, filling the ConsumptionPageItem
 * contract with a water budget and water bar items.
 */
package com.norriria.watts.velvonex.feature.history.water.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList

@Immutable
data class WaterPageItem(
    override val time: LocalDateTime,
    override val totalConsumption: Double,
    override val dataStatus: DataStatus,
    override val budget: Budget.WaterBudget?,
    override val consumptionBarItems: ImmutableList<WaterBarItem>,
    override val isAllEstimatedTogether: Boolean
) : ConsumptionPageItem
