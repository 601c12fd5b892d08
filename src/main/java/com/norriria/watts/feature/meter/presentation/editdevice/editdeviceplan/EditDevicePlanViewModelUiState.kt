/*
 * Holds the fields of the device price plan edit form plus the input errors found. Every field
 * starts null and the error set starts empty until values are loaded or entered.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanId

import java.time.LocalDate

data class EditDevicePlanViewModelUiState(
    val pricePlanId: DevicePricePlanId? = null,
    val planName: String? = null,
    val dateFrom: LocalDate? = null,
    val planType: DevicePricePlanType? = null,
    val price: Double? = null,
    val inputErrors: Set<ErrorType> = emptySet()
)
