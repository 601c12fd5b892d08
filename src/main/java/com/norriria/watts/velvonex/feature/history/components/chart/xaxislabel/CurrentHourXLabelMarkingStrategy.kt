/*
 * Decides which bar label on the history chart is marked. While no bar is selected, the bar whose
 * time falls in the current period for the granularity, read in the app time zone, gets the mark.
 */
package com.norriria.watts.velvonex.feature.history.components.chart.xaxislabel

import androidx.compose.runtime.Immutable
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XLabelMarkingStrategy
import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.BarItem
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

@Immutable
class CurrentHourXLabelMarkingStrategy<T : BarItem>(
    val granularity: Granularity
) : XLabelMarkingStrategy<T> {
    override fun isMarkLabel(
        data: T?,
        isThisBarSelected: Boolean,
        isAnyBarSelected: Boolean
    ): Boolean {
        // Any selection turns the mark off for every bar, whatever isThisBarSelected says.
        if(isAnyBarSelected) {
            return false
        } else {
            // A null data or time gives null on the left, which never equals the truncated current
            // time, so such bars are never marked.
            return truncateForGranularity(data?.time) ==
                    truncateForGranularity(
                        LocalDateTime.now(DateTimeUtils.appTimeZoneId()))
        }
    }

    // Reduces a time to the period that is compared for the current granularity
    private fun truncateForGranularity(time: LocalDateTime?): LocalDateTime? {
        // For DAY, a bar at 14:37 and a current time of 14:05 both truncate to 14:00 and match.
        // YEAR also sets the day of month to 1, so times in the same month compare alike.
        return when(granularity) {
            Granularity.DAY -> time?.truncatedTo(ChronoUnit.HOURS)
            Granularity.WEEK -> time?.atStartOfDay()
            Granularity.MONTH -> time?.atStartOfDay()
            Granularity.YEAR -> time?.atStartOfDay()
                ?.withDayOfMonth(1)
        }
    }
}
