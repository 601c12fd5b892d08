package com.norriria.watts.feature.meter.domain.usecase

/**
 * Delegates to hasHomeGridSubscription with a null argument and returns its result unchanged.
 */
internal suspend fun GetAvailableToOnboardDeviceTypesInLocationUseCase.getAvailableToOnboardDeviceTypesInLocationContinuation(): Any? = hasHomeGridSubscription(null)
