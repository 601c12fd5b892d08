/*
 * Common shape of a timed reading that has both an amount and a currency value.
 */
package com.norriria.watts.core.consumption.domain.model

import java.time.LocalDateTime

sealed interface Reading {
    val time: LocalDateTime
    val value: Double
    val valueInCurrency: Double
}
