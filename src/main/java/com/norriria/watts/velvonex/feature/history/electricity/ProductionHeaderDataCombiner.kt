/*
 * Builds the production header from a selected production bar or the focused production page,
 * together with an optional pair of price interval and average price.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityProductionHeaderData
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionBarItem
import com.norriria.watts.velvonex.feature.history.electricity.model.ProductionPageItem
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import java.time.ZoneId

internal fun combineProductionHeaderData(
    priceAndInterval: Pair<HeaderPriceInterval?, HeaderAveragePrice?>?,
    barItem: ProductionBarItem?,
    pageItem: ProductionPageItem?,
    zoneId: ZoneId,
    granularity: Granularity
): ElectricityProductionHeaderData {
    // A selected bar takes precedence over the focused page. With neither, mainValue is null.
    val production = when {
        barItem != null -> barItem.production
        pageItem != null -> pageItem.production
        else -> null
    }
    // The pair's first value is the price interval and its second is the average price. A null
    // pair leaves both null.
    return ElectricityProductionHeaderData(
        averagePrice = priceAndInterval?.second,
        mainValue = production?.let { HeaderMainValue(it, null) },
        priceInterval = priceAndInterval?.first
    )
}
