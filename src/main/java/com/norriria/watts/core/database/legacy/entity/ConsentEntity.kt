/*
 * Room entity for the consent table. The composite key allows one row per agreement per locale,
 * and legalAgreementId is also indexed for joins.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.Instant

@Entity(
    tableName = "consent",
    primaryKeys = ["locale", "legalAgreementId"]
)
data class ConsentEntity(
    val locale: String,
    @ColumnInfo(index = true)
    val legalAgreementId: String,
    val version: String,
    val releaseDate: Instant,
    val name: String,
    val type: Int,
    val isActive: Boolean,
    val title: String,
    val header: String,
    val body: String
)
