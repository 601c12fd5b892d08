package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId

// No-op callbacks taking a price plan id
val idCheckFirst: (DevicePricePlanId) -> Unit = {}

/**
 * Same empty body as idCheckFirst; calling it has no effect.
 */
val idCheckSecond: (DevicePricePlanId) -> Unit = {}
