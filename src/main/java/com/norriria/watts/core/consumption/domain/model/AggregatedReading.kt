/*
 * Common contract for daily and hourly readings: the reading value plus flags marking it as
 * minimum or maximum, by amount and by currency.
 */
package com.norriria.watts.core.consumption.domain.model

sealed interface AggregatedReading<T : Reading> {
    val value: T
    val isMin: Boolean
    val isMax: Boolean
    val isMinInCurrency: Boolean
    val isMaxInCurrency: Boolean
}
