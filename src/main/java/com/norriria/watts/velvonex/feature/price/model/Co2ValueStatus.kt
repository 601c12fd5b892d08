package com.norriria.watts.velvonex.feature.price.model

/** How a CO2 value compares with the average. */
enum class Co2ValueStatus { Good, AverageBetter, AverageWorse, Bad }
