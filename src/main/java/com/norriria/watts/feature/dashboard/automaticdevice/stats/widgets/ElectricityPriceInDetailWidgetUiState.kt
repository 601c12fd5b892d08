/*
 * Holds price amounts and their 0-to-1 fraction fields for the price breakdown widget.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.widgets

data class ElectricityPriceInDetailWidgetUiState(
    val electricityPriceWithPricePlanMargin: Double,
    val transportationPrice: Double,
    val taxesPrice: Double,
    val totalPriceWithPricePlanMargin: Double,
    val electricityPriceWithPricePlanMarginPercentage0to1: Double,
    val transportationPricePercentage0to1: Double,
    val taxesPricePercentage0to1: Double,
)
