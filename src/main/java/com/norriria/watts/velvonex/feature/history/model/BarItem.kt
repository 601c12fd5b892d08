/*
 * Shared shape of a chart bar: its start time and optional pricing.
 */
package com.norriria.watts.velvonex.feature.history.model

import com.norriria.watts.core.consumption.domain.model.Pricing
import java.time.LocalDateTime

interface BarItem {
    val time: LocalDateTime
    val pricing: Pricing?
}
