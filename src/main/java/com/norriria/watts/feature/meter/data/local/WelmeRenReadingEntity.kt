/*
 * Maps stored reading rows to two domain shapes: ReadingModel.UserEntered, which holds a ThreeTen
 * OffsetDateTime, and WelmeRenReading, which keeps the entity's time value as it is. Writing back
 * needs the meterId.
 */
package com.norriria.watts.feature.meter.data.local

import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingEntity
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.model.manual.ReadingModel
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

fun WelmeRenReadingEntity.toDomainModel(): ReadingModel.UserEntered {
    // Copying both seconds and nanoseconds keeps full precision, and the result always has a UTC
    // offset.
    return ReadingModel.UserEntered(
        id,
        OffsetDateTime.ofInstant(org.threeten.bp.Instant.ofEpochSecond(createdDate.epochSecond, createdDate.nano.toLong()), ZoneOffset.UTC),
        value
    )
}

fun ReadingModel.UserEntered.toEntity(meterId: String): WelmeRenReadingEntity {
    // Only the instant is kept, so any non-UTC offset on createdDate is dropped.
    return WelmeRenReadingEntity(id, java.time.Instant.ofEpochSecond(createdDate.toEpochSecond(), createdDate.nano.toLong()), value, meterId)
}

fun WelmeRenReadingEntity.toWelmeRenReading(): WelmeRenReading =
    WelmeRenReading(id, createdDate, value)

fun WelmeRenReading.toEntity(meterId: String): WelmeRenReadingEntity =
    WelmeRenReadingEntity(id, date, value, meterId)
