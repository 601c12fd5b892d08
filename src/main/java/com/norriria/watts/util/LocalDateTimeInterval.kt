/*
 * Holds a start and end LocalDateTime; no ordering between them is enforced.
 */
package com.norriria.watts.util

import java.time.LocalDateTime

data class LocalDateTimeInterval(val start: LocalDateTime, val end: LocalDateTime)
