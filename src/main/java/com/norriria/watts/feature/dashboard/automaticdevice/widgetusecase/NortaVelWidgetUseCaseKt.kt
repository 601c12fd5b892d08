/*
 * Thresholds relative to a day's average that grade hourly prices.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

val mediumPriceMultiplier = 1.toBigDecimal()

val highPriceMultiplier = 1.3.toBigDecimal()
