/*
 * Wraps getPageConsumptionItems as a five-argument function object, so it can be passed wherever a
 * function value of this shape is expected.
 */
package ui.lambdas

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.water.model.WaterConsumptionItem
import com.norriria.watts.velvonex.feature.history.water.model.getPageConsumptionItems
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.collections.immutable.ImmutableList

object PageConsumptionItemsFunction :
    (List<WaterConsumptionItem>, LocalDateTime, DataDimension, Granularity, ZoneId) -> ImmutableList<*> {
    /**
     * Forwards items, start, dimension, granularity and zone unchanged, in that order; the
     * star-projected return type leaves the element type unchecked.
     */
    override fun invoke(
        items: List<WaterConsumptionItem>,
        start: LocalDateTime,
        dimension: DataDimension,
        granularity: Granularity,
        zone: ZoneId,
    ): ImmutableList<*> = getPageConsumptionItems(items, start, dimension, granularity, zone)
}
