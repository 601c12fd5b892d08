package com.norriria.watts.core.database.legacy.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Holds the rows whose welmeRenId equals this meter's meterId, or an empty list when there are
 * none.
 */
data class MeterWithReadingsEntity(
    @Embedded val meterEntity: WelmeRenEntity,
    @Relation(
        parentColumn = "meterId",
        entityColumn = "welmeRenId"
    )
    val readings: List<WelmeRenReadingEntity>
)
