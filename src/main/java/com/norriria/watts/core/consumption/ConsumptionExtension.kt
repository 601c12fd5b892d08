package com.norriria.watts.core.consumption

/**
 * Get consumptions with status different from future
 * @return new list of consumptions which doesn't contain Future consumptions
 */
fun <T : Consumption> List<T>.filterOutForecastConsumptions(): List<T> =
    this.filter { it.dataStatus != DataStatus.Future }
