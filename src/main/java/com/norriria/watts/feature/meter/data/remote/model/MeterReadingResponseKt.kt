/*
 * Turns a fetched reading into a user-entered domain reading.
 */
package com.norriria.watts.feature.meter.data.remote.model

import com.norriria.watts.feature.meter.domain.model.manual.ReadingModel
import org.threeten.bp.OffsetDateTime

fun MeterReadingResponse.toDomainModel(): ReadingModel.UserEntered {
    // parse throws DateTimeParseException when the date string is malformed or has no offset.
    return ReadingModel.UserEntered(
        id = readingId,
        createdDate = OffsetDateTime.parse(createdDate),
        value = value,
    )
}
