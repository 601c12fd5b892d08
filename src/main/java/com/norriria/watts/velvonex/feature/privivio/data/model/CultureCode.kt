/*
 * Picks the culture code: Danish when the default locale's language name reads "dansk", otherwise
 * US English.
 */
package com.norriria.watts.velvonex.feature.privivio.data.model

import java.util.Locale

/**
 * Culture codes
 */
object CultureCode {

    const val ENGLISH = "en-US"
    const val DANISH = "da-DK"

    /**
     * Current culture code
     */
    fun get(): String =
        when (Locale.getDefault().displayLanguage.toString()) {
            "dansk" -> DANISH
            else -> ENGLISH
        }
}
