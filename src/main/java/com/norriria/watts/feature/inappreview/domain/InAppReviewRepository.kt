/*
 * Domain contract that syncs a review action and returns the outcome as a Result.
 */
package com.norriria.watts.feature.inappreview.domain

import com.norriria.watts.common.Result

interface InAppReviewRepository {
    suspend fun syncInAppReviewAction(appReviewAction: AppReviewAction) : Result<Unit>
}
