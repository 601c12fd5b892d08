/*
 * Room table keeping one sync instant per userId. Its foreign key to UserEntity sets only onDelete
 * CASCADE: deleting a user removes this row, but a changed parent userId is not copied here.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(
    tableName = "eventSynchronisations",
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = ["userId"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class EventSynchronisationEntity(
    @PrimaryKey(autoGenerate = false)
    val userId: String,
    val syncDateTime: Instant
)
