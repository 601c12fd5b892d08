/*
 * Maps a domain terms model to a list row by formatting releaseDate in the given zone. A null date
 * result becomes an empty string, so the adapter shows the name alone.
 */
@file:JvmName("TermsAndConditionsListItemKt")

package com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main

import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel
import com.norriria.watts.util.DateUtils

import java.time.ZoneId

fun TermsAndConditionsModel.toListItem(zoneId: ZoneId): TermsAndConditionsListItem {
    return TermsAndConditionsListItem(
        id = id,
        name = name,
        date = DateUtils.getShortMonthOfYear(releaseDate, zoneId) ?: ""
    )
}
