/*
 * Give the first and last moment of the same calendar day: LocalTime.MIN is 00:00 and
 * LocalTime.MAX is 23:59:59.999999999.
 */
package com.norriria.watts.extensions

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

fun LocalDateTime.atStartOfDay(): LocalDateTime = LocalDateTime.of(LocalDate.of(this.year, this.monthValue, this.dayOfMonth), LocalTime.MIN)
fun LocalDateTime.atEndOfDay(): LocalDateTime = LocalDateTime.of(LocalDate.of(this.year, this.monthValue, this.dayOfMonth), LocalTime.MAX)
