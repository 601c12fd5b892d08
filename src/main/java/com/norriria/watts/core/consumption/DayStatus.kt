/*
 * Pairs an offset date-time with a consumption status; deprecated.
 */
package com.norriria.watts.core.consumption

import java.time.OffsetDateTime

@Deprecated(message = "Map<Date, Whatever>")
data class DayStatus(val date : OffsetDateTime, val status: ConsumptionStatus)
