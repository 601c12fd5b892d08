/*
 * Invokes the subscription-deletion use case with two null arguments and returns its result
 * untyped.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.DeleteSubscriptionUseCase

suspend fun deleteSubscriptionByIdContinuation(deleteSubscriptionUseCase: DeleteSubscriptionUseCase): Any? {
    return deleteSubscriptionUseCase(null, null)
}
