/*
 * Parses a text meter key into a Selvomex value holding raw bytes, or returns a format failure.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.feature.valtanex.domain.model.Selvomex
import com.norriria.watts.feature.valtanex.domain.model.MeterKey
import javax.inject.Inject

class ParseSelvomexMeterKeyUseCase @Inject constructor() {

    private val keyPattern by lazy { "^[0-9a-fA-F]{14}\$".toRegex() }

    operator fun invoke(key: String): Result<Selvomex> {
        // Only exactly 14 hex digits of either case pass, giving 7 bytes: "0aFF…" yields 10 and
        // then -1, since 255 wraps as a signed byte; any other input returns
        // MeterKey.FormatException without throwing.
        return if (key.matches(keyPattern)) {
            Result.success(
                Selvomex(
                    key.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
                )
            )
        } else {
            Result.failure(MeterKey.FormatException())
        }
    }
}
