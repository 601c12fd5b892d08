package com.norriria.watts.velvonex.feature.price.model

/** How an hour's price compares with the day's prices. */
enum class PriceHourValueStatus { Good, Average, Bad }
