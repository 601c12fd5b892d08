package com.norriria.watts.core.common.wattslocale

import java.util.Locale

/** The app's own languages, by ISO 639 language code. */
enum class WattsLocale(val language: String) {
    DANISH("da");

    // With Denmark as its country, so that its week starts on Monday; the language alone gives a Sunday-first week.
    fun toLocale(): Locale = Locale(language, "DK")

    companion object {
        fun getWattsLocaleOrNull(language: String): WattsLocale? = entries.firstOrNull { it.language == language }
    }
}
