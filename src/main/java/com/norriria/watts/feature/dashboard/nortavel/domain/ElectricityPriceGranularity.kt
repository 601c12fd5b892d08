package com.norriria.watts.feature.dashboard.nortavel.domain

/** Length of the interval each fetched electricity price covers. */
enum class ElectricityPriceGranularity { HOURLY, FIFTEEN_MIN }
