package com.norriria.watts.feature.valtanex.domain.model

/**
 * Sealed, so every key type, such as Selvomex, sits in this module and package.
 */
sealed interface MeterKey {
    class FormatException : Exception("Meter key format is invalid")
    val value: ByteArray
}
