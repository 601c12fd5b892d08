/*
 * Wraps a serial number string so every instance holds a non-blank, trimmed value, since the
 * constructor is private and only the companion invoke can build one.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.model

@JvmInline
value class SerialNumber private constructor(val value: String) {
    companion object {
        operator fun invoke(value: String): SerialNumber {
            if (value.isBlank()) throw SerialNumberFormatException("Serial number can not be blank")
            // The blank check runs before trimming, so "  AB1 " becomes "AB1", while "   " is
            // rejected.
            return SerialNumber(value.trim())
        }
    }
}
