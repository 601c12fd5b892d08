/*
 * Rejects search text that is empty or only whitespace with a blank-input error and passes other
 * text through unchanged as Success, so "  " fails while " a" succeeds.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.exception.HomegridOnboardingAddLocationBlankSearchInputException

class ValidateSearchInput {
    suspend operator fun invoke(searchInput: String): Result<String?> {
        return if (searchInput.isBlank()) {
            Result.Error(HomegridOnboardingAddLocationBlankSearchInputException())
        } else {
            Result.Success(searchInput)
        }
    }
}
