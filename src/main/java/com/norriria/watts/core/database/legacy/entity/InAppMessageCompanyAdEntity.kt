/*
 * Maps one company ad in-app message to a row of the inAppMessageCompanyAd Room table, holding its
 * text, optional image and action button, hidden status, end date and whether it was shown.
 */
package com.norriria.watts.core.database.legacy.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norriria.watts.core.type.inappmessage.InAppMessageActionNavigation
import com.norriria.watts.core.type.inappmessage.InAppMessageHiddenStatus
import java.time.Instant

/**
 * Autogeneration is off, so the caller must supply the string id and it must be unique in the
 * table.
 */
@Entity(tableName = "inAppMessageCompanyAd")
data class InAppMessageCompanyAdEntity (
    @PrimaryKey(autoGenerate = false)
    val id: String,
    val title: String,
    val body: String,
    val isHidable: Boolean,
    val hiddenStatus: InAppMessageHiddenStatus,
    val imageUrl: String?,
    val endDate: Instant,
    val disclaimerText: String?,
    val actionButtonText: String?,
    val actionButtonUrl: String?,
    val actionButtonNavigation: InAppMessageActionNavigation?,
    val discountCode: String?,
    val isShown: Boolean
)
