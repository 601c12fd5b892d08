/*
 * Room table of privacy policy records, keyed by locale, legal agreement id and id together.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import java.time.Instant

@Entity(
    tableName = "privacyPolicy",
    primaryKeys = ["locale", "legalAgreementId", "id"]
)
data class PrivacyPolicyEntity(
    val locale: String,
    val legalAgreementId: String,
    val version: String,
    val releaseDate: Instant,
    val name: String,
    val type: Int,
    val isActive: Boolean,
    val id: Int,
    val title: String
)
