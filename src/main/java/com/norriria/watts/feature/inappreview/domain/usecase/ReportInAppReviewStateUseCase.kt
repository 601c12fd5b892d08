/*
 * Use case that passes a review action straight to the repository and returns its Result
 * unchanged; as an operator invoke, callers run it like a function from a coroutine.
 */
package com.norriria.watts.feature.inappreview.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.feature.inappreview.domain.AppReviewAction
import com.norriria.watts.feature.inappreview.domain.InAppReviewRepository
import javax.inject.Inject

class ReportInAppReviewStateUseCase @Inject constructor(private val inAppReviewRepository: InAppReviewRepository){
    suspend operator fun invoke(appReviewAction: AppReviewAction): Result<Unit> =
        inAppReviewRepository.syncInAppReviewAction(appReviewAction = appReviewAction)
}
