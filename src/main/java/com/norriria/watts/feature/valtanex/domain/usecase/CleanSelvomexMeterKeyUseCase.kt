package com.norriria.watts.feature.valtanex.domain.usecase

import javax.inject.Inject

class CleanSelvomexMeterKeyUseCase @Inject constructor() {

    operator fun invoke(input: String): String {
        // Filtering happens before cutting to 32, so separators do not reduce the hex digits kept.
        val filtered = input.replace(nonHexPattern, "") // Remove non-hexadecimal characters
        val trimmed = if (filtered.length > 32) {
            filtered.substring(0 until 32) // Take the first 32 characters
        } else {
            filtered
        }
        return trimmed
    }

    private val nonHexPattern = "[^0-9a-fA-F]".toRegex()

    companion object
}
