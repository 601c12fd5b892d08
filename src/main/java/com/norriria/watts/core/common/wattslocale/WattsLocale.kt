package com.norriria.watts.core.common.wattslocale

import java.util.Locale

/** The app's own languages, by ISO 639 language code. */
enum class WattsLocale(val language: String) {
    DANISH("da");

    fun toLocale(): Locale = Locale(language)

    companion object {
        fun getWattsLocaleOrNull(language: String): WattsLocale? = entries.firstOrNull { it.language == language }
    }
}
