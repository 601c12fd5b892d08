/*
 * Rows of the readings list, each holding a date, a meter reading and a consumption. Only
 * `UserEntered` carries an id. `Header` rows always store a reading of 0.0 next to their
 * consumption.
 */
package com.norriria.watts.feature.meter.presentation.readings

import org.threeten.bp.OffsetDateTime

sealed class ReadingListItem(
    val date: OffsetDateTime,
    val reading: Double,
    val consumption: Double,
) {
    class UserEntered(
        val id: String,
        date: OffsetDateTime,
        reading: Double,
        consumption: Double,
    ) : ReadingListItem(date, reading, consumption)

    class Interpolated(
        date: OffsetDateTime,
        reading: Double,
        consumption: Double,
    ) : ReadingListItem(date, reading, consumption)

    class Header(
        date: OffsetDateTime,
        consumption: Double,
    ) : ReadingListItem(date, 0.0, consumption)
}
