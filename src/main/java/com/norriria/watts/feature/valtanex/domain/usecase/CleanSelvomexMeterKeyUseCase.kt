package com.norriria.watts.feature.valtanex.domain.usecase

import javax.inject.Inject

class CleanSelvomexMeterKeyUseCase @Inject constructor() {

    operator fun invoke(input: String): String {
        // Cutting to 32 happens before filtering, so input with separators can leave fewer than 32
        // hex digits.
        val trimmed = if (input.length > 32) {
            input.substring(0 until 32) // Take the first 32 characters
        } else {
            input
        }
        return trimmed.replace(nonHexPattern, "") // Remove non-hexadecimal characters
    }

    private val nonHexPattern = "[^0-9a-fA-F]".toRegex()

    companion object
}
