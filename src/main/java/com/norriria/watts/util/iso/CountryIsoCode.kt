/*
 * Holds one fixed string constant for code needing this value.
 */
package com.norriria.watts.util.iso

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object CountryIsoCode {
    const val DKK_CODE = "DKK"
}
