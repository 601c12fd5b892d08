/*
 * Pairs a time unit with a meter unit to form one key for looking up a granularity scale.
 */
package com.norriria.watts.util.amount.granularity

import com.norriria.watts.feature.meter.domain.model.MeterUnitModel
import java.time.temporal.ChronoUnit

data class GranularityKey(
    val chronoUnit: ChronoUnit,
    val meterUnitModel: MeterUnitModel
)
