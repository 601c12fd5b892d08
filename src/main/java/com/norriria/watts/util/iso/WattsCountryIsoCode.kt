/*
 * Holds one shared three-letter code string as a compile-time constant.
 */
package com.norriria.watts.util.iso

object WattsCountryIsoCode {
    const val DKK_CODE = "DKK"
}
