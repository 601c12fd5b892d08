/*
 * Calls the subscription-deletion use case with two null arguments and returns its result as
 * Result<Any>.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase

suspend fun deleteSubscriptionContinuation(deleteSubscriptionUseCase: DeleteSubscriptionUseCase): Result<Any> {
    return deleteSubscriptionUseCase(null, null)
}
