/*
 * Room table of localized legal text, one header and body per row, each tied to a parent terms row
 * through the pair of locale and legalAgreementId.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Each text row's locale and legalAgreementId must match an existing parent row, and deleting that
 * parent deletes its text rows too.
 */
@Entity(
    tableName = "termsAndConditionsText",
    foreignKeys = [ForeignKey(
        entity = TermsAndConditionsEntity::class,
        parentColumns = ["locale", "legalAgreementId"],
        childColumns = ["locale", "legalAgreementId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class TermsAndConditionsTextEntity(
    @PrimaryKey(autoGenerate = false) val id: Int = 0,
    val locale: String,
    val header: String,
    val body: String,
    val legalAgreementId: String
)
