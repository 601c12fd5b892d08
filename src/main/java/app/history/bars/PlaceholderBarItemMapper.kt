/*
 * Produces an empty bar item for one slot time, acting as a Function1 from LocalDateTime to an
 * item whose type is fixed at construction. In every variant the readings are zero, the statuses
 * are MissingValue and the quality is NONE. Each variant marks the slot as History or Future by
 * comparing it with the start of the current bar in the given zone.
 */
package app.history.bars

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.domain.model.Budget
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityBarItem
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.model.startTimeOfCurrentBar
import com.norriria.watts.velvonex.feature.history.water.model.WaterBarItem

import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Builds an empty bar item for a time slot: electricity (0), heating (1) or water (any other value).
 */
class PlaceholderBarItemMapper(
    private val granularity: Granularity,
    private val zone: ZoneId,
    private val unsafeUnitSystem: Int,
) : Function1<LocalDateTime, Any> {
    /**
     * The result is typed Any, so callers must cast it to the item class that matches their
     * selector. startTimeOfCurrentBar is evaluated on each call, so the same slot can turn from
     * Future to History as time passes.
     */
    override fun invoke(bar: LocalDateTime): Any {
        when (unsafeUnitSystem) {
            0 -> {
                // Because isBefore is strict, the current bar itself counts as Future. For
                // example, if the current bar starts at 10:00, a 09:00 slot gets History while
                // 10:00 and 11:00 get Future. All three consumption statuses carry MissingValue
                // and the budget is all zeros.
                return ElectricityBarItem(
                        bar,
                        0.0, 0.0, 0.0, 0, 0, Budget.ElectricityBudget(0.0, 0.0, 0.0),
                        if (bar.isBefore(granularity.startTimeOfCurrentBar(zone))) DataStatus.History else DataStatus.Future,
                        ConsumptionStatus.MissingValue,
                        ConsumptionStatus.MissingValue,
                        ConsumptionStatus.MissingValue,
                        null, MeasuredQuality.NONE, false, false, false, false, false
                )
            }
            // Heating and water have the same shape: one zero reading, one MissingValue status and
            // a zero budget.
            1 -> {
                return HeatingBarItem(
                        bar,
                        0.0,
                        ConsumptionStatus.MissingValue,
                        if (bar.isBefore(granularity.startTimeOfCurrentBar(zone))) DataStatus.History else DataStatus.Future,
                        Budget.HeatingBudget(0.0),
                        null,
                        MeasuredQuality.NONE,
                        false, false, false, false, false
                )
            }
            else -> {
                // Any selector other than 0 or 1, negatives included, falls through to water.
                return WaterBarItem(
                        bar,
                        0.0,
                        ConsumptionStatus.MissingValue,
                        if (bar.isBefore(granularity.startTimeOfCurrentBar(zone))) DataStatus.History else DataStatus.Future,
                        Budget.WaterBudget(0.0),
                        null,
                        MeasuredQuality.NONE,
                        false, false, false, false, false
                )
            }
        }
    }
}
