/*
 * Retrofit POST call that records a review action; the user id and the numeric action code go in
 * the URL path, with no request body.
 */
package com.norriria.watts.feature.inappreview.data.remote

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface InAppReviewService {
    @POST("/appreviews/api/v1/inAppReview/users/{userId}/inAppReviews/{appReviewAction}")
    suspend fun syncInAppReviewAction(
        @Path("userId") userId: String,
        @Path("appReviewAction") appReviewAction: Int
    ): Response<Unit>
}
