/*
 * Holds one termsAndConditions row keyed by locale plus legalAgreementId, so an agreement has at
 * most one row per locale; legalAgreementId is also indexed on its own.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.Instant

@Entity(tableName = "termsAndConditions", primaryKeys = ["locale", "legalAgreementId"])
data class TermsAndConditionsEntity(
    val locale: String,
    @ColumnInfo(index = true) val legalAgreementId: String,
    val version: String,
    val releaseDate: Instant,
    val name: String,
    val type: Int,
    val isActive: Boolean,
    val title: String
)
