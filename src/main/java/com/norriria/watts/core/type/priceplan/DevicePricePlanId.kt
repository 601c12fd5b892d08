/*
 * Core-package alias for the DevicePricePlanId declared in the dashboard feature.
 */
package com.norriria.watts.core.type.priceplan

typealias DevicePricePlanId = com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId
