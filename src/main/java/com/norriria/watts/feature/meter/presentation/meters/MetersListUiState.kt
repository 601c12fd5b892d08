package com.norriria.watts.feature.meter.presentation.meters

/**
 * Adapter positions where the older meters list draws its section headers; null means that section
 * has no header.
 */
sealed class MetersListUiState {
    data class HasData(
        val electricityFirstPosition: Int?,
        val heatingFirstPosition: Int?,
        val waterFirstPosition: Int?,
        val firstInactiveElectricityPosition: Int?,
        val firstInactiveHeatingPosition: Int?,
        val firstInactiveWaterPosition: Int?,
    ) : MetersListUiState()
}
