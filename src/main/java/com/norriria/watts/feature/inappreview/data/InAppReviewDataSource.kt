/*
 * Contract for sending one in-app review action for a given authorized user, with success or
 * failure reported as a Result.
 */
package com.norriria.watts.feature.inappreview.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.UserAuthorizationDetails
import com.norriria.watts.feature.inappreview.domain.AppReviewAction

interface InAppReviewDataSource {
    suspend fun syncInAppReviewAction(
        user: UserAuthorizationDetails,
        action: AppReviewAction
    ): Result<Unit>
}
