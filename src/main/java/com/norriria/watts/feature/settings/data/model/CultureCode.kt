package com.norriria.watts.feature.settings.data.model

import java.util.Locale

/**
 * Any default language other than Danish falls back to English.
 */
object CultureCode {
    const val ENGLISH: String = "en-US"
    const val DANISH: String = "da-DK"

    // A Danish default locale reports its language as "dansk"
    fun get(): String = if (Locale.getDefault().displayLanguage.toString() == "dansk") {
        DANISH
    } else {
        ENGLISH
    }
}
