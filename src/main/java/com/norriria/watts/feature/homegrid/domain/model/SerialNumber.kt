/*
 * The private constructor forces every SerialNumber through invoke, so "  AB12 " becomes "AB12".
 */
package com.norriria.watts.feature.homegrid.domain.model

@JvmInline
value class SerialNumber private constructor(val value: String) {
    companion object {
        // Rejects blank input and stores the trimmed value
        operator fun invoke(value: String): SerialNumber =
            if (value.isBlank())
                /**
                 * Callers building from raw text must catch this, since " " throws.
                 */
                throw SerialNumberFormatException("Serial number can not be blank")
            else SerialNumber(value.trim())
    }
}
