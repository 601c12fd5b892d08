package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel

/**
 * Delegates to hasHomeGridSubscription with the device and returns its result unchanged.
 */
internal suspend fun GetAvailableToOnboardDeviceTypesInLocationUseCase.getAvailableToOnboardDeviceTypesInLocationContinuation(device: DeviceDomainModel): Any? = hasHomeGridSubscription(device)
