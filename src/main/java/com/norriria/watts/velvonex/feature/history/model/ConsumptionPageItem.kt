package com.norriria.watts.velvonex.feature.history.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import java.time.LocalDateTime

/**
 * One page of history: its bars plus page-level totals and status.
 */
@Immutable
sealed interface ConsumptionPageItem {
    val time: LocalDateTime
    val dataStatus: DataStatus
    val consumptionBarItems: List<ConsumptionBarItem>
    val budget: Budget?
    val totalConsumption: Double
    val isAllEstimatedTogether: Boolean
}
