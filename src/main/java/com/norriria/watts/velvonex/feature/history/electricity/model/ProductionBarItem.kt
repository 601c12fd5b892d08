/*
 * Holds one bar of a production chart: a time, a production value and optional pricing, with time
 * and pricing required by BarItem.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.domain.model.Pricing
import com.norriria.watts.velvonex.feature.history.model.BarItem
import java.time.LocalDateTime

@Immutable
data class ProductionBarItem(
    override val time: LocalDateTime,
    val production: Double,
    override val pricing: Pricing?,
) : BarItem
