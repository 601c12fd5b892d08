/*
 * Defines a legalAgreementActions row: one record per agreement id, tied to a user, with when it
 * happened and a numeric state.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Deleting a UserEntity row also deletes that user's actions; userId is indexed.
 */
@Entity(
    tableName = "legalAgreementActions",
    foreignKeys = [
        ForeignKey(
            entity = UserEntity::class,
            parentColumns = arrayOf("userId"),
            childColumns = arrayOf("userId"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class LegalAgreementActionEntity(
    @PrimaryKey
    val legalAgreementId: String,
    @ColumnInfo(index = true)
    val userId: String,
    val date: Instant,
    val state: Int,
)
