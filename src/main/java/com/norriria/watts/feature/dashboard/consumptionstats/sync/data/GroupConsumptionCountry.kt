/*
 * Maps the default locale's country to a code string, with only "SE" treated specially.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data

import java.util.Locale

object GroupConsumptionCountry {
     fun get(): String = when (Locale.getDefault().country) {
        "SE" -> "752"
        else -> "208"
    }
}
