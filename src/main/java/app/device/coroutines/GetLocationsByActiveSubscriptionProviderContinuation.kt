/*
 * Invokes the use case for locations by active subscription provider, passing null, and returns
 * its Result<Any> unchanged.
 */
package app.device.coroutines

import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase

suspend fun getLocationsByActiveSubscriptionProviderContinuation(
    getLocationsByActiveSubscriptionProviderUseCase: GetLocationsByActiveSubscriptionProviderUseCase,
): Result<Any> {
    return getLocationsByActiveSubscriptionProviderUseCase(null)
}
