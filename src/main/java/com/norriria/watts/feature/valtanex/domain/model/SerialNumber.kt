/*
 * Wraps a serial number that only create can build, so each instance has passed the format check.
 */
package com.norriria.watts.feature.valtanex.domain.model

@JvmInline
value class SerialNumber private constructor(val value: String) {

    companion object {
        const val LENGTH = 7
        private val serialRegex = lazy { "\\d{$LENGTH}".toRegex() }
        
        fun create(serial: String): Result<SerialNumber> {
            // The whole string must match: "1234567" passes, while "123456" or "12345678" fails
            // with FormatException.
            return if (serialRegex.value matches serial) {
                Result.success(SerialNumber(serial))
            } else {
                Result.failure(FormatException())
            }
        }
    }

    class FormatException : Exception("Serial number format is invalid")
}
