/*
 * Picks the consumption entry that a heating bar chart highlights, and the time window used for
 * that choice. HeatingBarRange anchors the window at the selected page item's time or, if there is
 * none, at the current time from the view model's clock in the given zone. HeatingBarSelector then
 * searches the list from its end, so the latest matching entry wins.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.history.heating

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.BaseHistoryViewModel
import com.norriria.watts.velvonex.feature.history.heating.model.HeatingBarItem
import com.norriria.watts.velvonex.feature.history.heating.model.BravaVanUi
import com.norriria.watts.velvonex.feature.history.model.ConsumptionPageItem
import com.norriria.watts.velvonex.utils.localdatetime.range
import com.norriria.watts.velvonex.utils.openendrange.contains
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.ranges.OpenEndRange

private fun HeatingBarSelector(
    list: List<BravaVanUi>,
    range: OpenEndRange<LocalDateTime>,
    granularity: Granularity,
    item: HeatingBarItem?
): BravaVanUi? = when {
    // && binds tighter than ||, so this returns null for a selected bar at DAY granularity or for
    // no selection at WEEK.
    granularity == Granularity.DAY && item != null ||
        granularity == Granularity.WEEK && item == null -> {
        null
    }

    item != null -> {
        // Last entry falling into the selected bar's hour
        val range = item.time..<item.time.plusHours(1)
        // The hour window is half-open. For item.time 14:00, an entry at 14:59 matches and one at
        // 15:00 does not.
        list.asReversed().firstOrNull { range.contains(it.date) }
    }

    else -> {
        // This branch is reached only without a selected bar, using the whole period range.
        list.asReversed().firstOrNull { it.date in range }
    }
}

private fun HeatingBarRange(
    zoneId: ZoneId,
    item: ConsumptionPageItem?,
    granularity: Granularity,
    unit: Unit,
    viewModel: BaseHistoryViewModel
): OpenEndRange<LocalDateTime> {
    val localDateTime = item?.time ?: LocalDateTime.now(viewModel.clock.withZone(zoneId))
    // Granularity and locale are passed to range, which builds the open-ended period containing
    // localDateTime.
    return granularity.range(localDateTime, viewModel.locale.value)
}
