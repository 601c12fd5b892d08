package com.norriria.watts.velvonex.feature.price

/** What the price screen shows: spot prices or CO2 intensity. */
enum class DataDimension {
    PRICE,
    CO2
}
