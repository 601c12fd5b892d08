/*
 * Holds the edit-device screen state in one data class. Its defaults describe the starting point:
 * no device, no prices and no plans, with isLoading true and no name change in progress.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.user.domain.model.Device
import java.math.BigDecimal
import java.time.Instant

/**
 * The price plans are kept in three separate lists: current, previous and future. Each list
 * defaults to null, which is kept apart from an empty list.
 */
data class EditDeviceUiState(
    val device: Device? = null,
    val deviceUnitPrice: BigDecimal? = null,
    val devicePricePlansCurrent: List<DevicePricePlanComputed>? = null,
    val devicePricePlansPrevious: List<DevicePricePlanComputed>? = null,
    val devicePricePlansFuture: List<DevicePricePlanComputed>? = null,
    val automaticallyGeneratedPricePlan: DevicePricePlanComputed? = null,
    val automaticallyGeneratedPricePlanIfRequiredDateUntil: Instant? = null,
    val isChangingDeviceName: Boolean = false,
    val isLoading: Boolean = true,
)
