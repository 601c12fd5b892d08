/*
 * Room table of header and body sections belonging to one privacy policy row, matched on locale,
 * agreement id and policy id.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "privacyPolicyText",
    foreignKeys = [
        ForeignKey(
            entity = PrivacyPolicyEntity::class,
            parentColumns = ["locale", "legalAgreementId", "id"],
            childColumns = ["locale", "legalAgreementId", "policyId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class PrivacyPolicyTextEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val locale: String,
    val header: String,
    val body: String,
    val legalAgreementId: String,
    val policyId: Int
)
