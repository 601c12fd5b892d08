package com.norriria.watts.feature.meter.data.local

import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingEntity
import com.norriria.watts.feature.meter.domain.model.manual.WelmeRenReading
import com.norriria.watts.feature.meter.domain.model.manual.ReadingModel
import com.norriria.watts.util.DateUtils

fun WelmeRenReadingEntity.toDomainModel(): ReadingModel.UserEntered {
    return ReadingModel.UserEntered(id, DateUtils.toUtcOffsetDateTime(createdDate), value)
}

/**
 * Only the instant of createdDate is stored, so any zone offset is dropped on a round trip.
 */
fun ReadingModel.UserEntered.toEntity(meterId: String): WelmeRenReadingEntity {
    return WelmeRenReadingEntity(id, createdDate.toInstant(), value, meterId)
}

/**
 * The date passes through unchanged in both directions.
 */
fun WelmeRenReadingEntity.toWelmeRenReading(): WelmeRenReading =
    WelmeRenReading(id, createdDate, value)

fun WelmeRenReading.toEntity(meterId: String): WelmeRenReadingEntity =
    WelmeRenReadingEntity(id, date, value, meterId)
