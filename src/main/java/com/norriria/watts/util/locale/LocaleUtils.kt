/*
 * Provides one shared default Locale built from language and country codes.
 */
package com.norriria.watts.util.locale

import androidx.compose.runtime.internal.StabilityInferred

import java.util.Locale

@StabilityInferred(parameters = 1)
object LocaleUtils {
    val APP_DEFAULT_LOCALE = Locale("da", "DK")
}
