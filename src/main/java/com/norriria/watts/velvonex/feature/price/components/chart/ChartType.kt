package com.norriria.watts.velvonex.feature.price.components.chart

/** What a price screen bar chart shows: hours of a day or days of a month, as price or CO2. */
enum class ChartType { DayPrice, DayCo2, MonthPrice, MonthCo2 }
