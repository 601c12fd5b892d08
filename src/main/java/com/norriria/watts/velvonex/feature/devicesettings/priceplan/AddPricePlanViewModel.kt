package com.norriria.watts.velvonex.feature.devicesettings.priceplan

import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * The instant is in UTC, so toLocalDate() gives 2020-12-31.
 */
val MIN_DATE_FOR_SPOT_PRICE_PRICE_PLANS = OffsetDateTime.parse("2020-12-31T23:00:00Z").toLocalDate()
private val ONE_MILLION = BigDecimal("1000000")
