package com.norriria.watts.velvonex.feature.history.heating.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList

/**
 * Class representing a page of the heating consumption pager
 */
@Immutable
data class HeatingPageItem(
    override val time: LocalDateTime,
    override val totalConsumption: Double,
    override val dataStatus: DataStatus,
    override val budget: Budget.HeatingBudget?,
    override val consumptionBarItems: ImmutableList<HeatingBarItem>,
    override val isAllEstimatedTogether: Boolean,
) : ConsumptionPageItem
