/*
 * Returns the month range around the given time for the locale; a null time throws
 * NullPointerException.
 */
package app.consumption.filters

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.utils.zoneddatetime.range
import java.time.ZonedDateTime
import java.util.Locale

internal class MonthRangeLambda : suspend (ZonedDateTime?, Locale, Unit) -> Any? {
    override suspend fun invoke(time: ZonedDateTime?, locale: Locale, unit: Unit): Any? =
        Granularity.MONTH.range(time!!, locale)
}
