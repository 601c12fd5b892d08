/*
 * Implements the review repository by reading the stored user and handing it, together with the
 * action, to the data source.
 */
package com.norriria.watts.feature.inappreview.data

import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.AuthorizationException
import com.norriria.watts.feature.inappreview.domain.AppReviewAction
import com.norriria.watts.feature.inappreview.domain.InAppReviewRepository
import javax.inject.Inject

class InAppReviewNetworkRepository @Inject constructor(
    private val secureStorage: SecureStorage,
    private val inAppReviewDataSource: InAppReviewDataSource,
) : InAppReviewRepository {

    override suspend fun syncInAppReviewAction(appReviewAction: AppReviewAction): Result<Unit> {
        // If no user details are stored, this returns an Error that wraps AuthorizationException
        // and never calls the data source. Otherwise the data source's Result is returned
        // unchanged.
        val userAuthorizationDetails = secureStorage.getUserDetails()
            ?: return Result.Error(AuthorizationException("User not set in secure storage"))
        return inAppReviewDataSource.syncInAppReviewAction(userAuthorizationDetails, appReviewAction)
    }
}
