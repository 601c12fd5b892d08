/*
 * Pairs a granularity with its range around the given time and locale; a null time throws
 * NullPointerException through the non-null assertion.
 */
package app.consumption.filters

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.utils.zoneddatetime.range
import java.time.ZonedDateTime
import java.util.Locale

internal class GranularityRangeLambda : suspend (Granularity, ZonedDateTime?, Locale, Unit) -> Pair<Granularity, Any?> {
    override suspend fun invoke(
        granularity: Granularity,
        time: ZonedDateTime?,
        locale: Locale,
        unit: Unit,
    ): Pair<Granularity, Any?> = granularity to granularity.range(time!!, locale)
}
