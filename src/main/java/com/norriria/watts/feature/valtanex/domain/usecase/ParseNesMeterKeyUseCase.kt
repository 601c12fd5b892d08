/*
 * Turns a hex string into a Nes value: the whole input must be pairs of hex digits, or a
 * MeterKey.FormatException failure comes back.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import com.norriria.watts.feature.valtanex.domain.model.Nes
import javax.inject.Inject

class ParseNesMeterKeyUseCase @Inject constructor() {
    private val hexKeyPattern = lazy { Regex("([0-9A-Fa-f]{2})+") }

    operator fun invoke(key: String): Result<Nes> {
        // matches must cover the entire string, so an odd length such as "ABC" fails; "0aFF" gives
        // the bytes 0x0A and 0xFF, the latter stored as -1.
        if (hexKeyPattern.value.matches(key)) {
            // Every two hex characters make one byte
            val rawBytes: ByteArray = key
                .chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
            return Result.success(Nes(rawBytes))
        }
        return Result.failure(MeterKey.FormatException())
    }

    companion object
}
