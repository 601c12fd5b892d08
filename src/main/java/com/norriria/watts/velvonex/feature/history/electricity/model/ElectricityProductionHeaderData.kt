/*
 * Header data for the electricity production view that passes only a main value, an average price
 * and a price interval up to HeaderData.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval

/**
 * The three nulls fill the second, third and sixth HeaderData constructor slots, so this header
 * never sets them.
 */
data class ElectricityProductionHeaderData(
    override val averagePrice: HeaderAveragePrice?,
    override val mainValue: HeaderMainValue<ConsumptionBreakdownType>?,
    override val priceInterval: HeaderPriceInterval?
) : HeaderData<ConsumptionBreakdownType>(
    mainValue,
    null,
    null,
    averagePrice,
    priceInterval,
    null
)
