/*
 * Bundles the description, labels and tooltips for the add-provider screen; resetPasswordUrl is
 * nullable, so consumers must handle it being absent.
 */
package com.norriria.watts.velvonex.feature.utility.domain.model

data class AddProviderUiData(
    val description: String,
    val customerNumberLabel: String,
    val customerNumberTooltip: String,
    val customerPasswordLabel: String,
    val customerPasswordTooltip: String,
    val isCustomerPasswordHidden: Boolean,
    val resetPasswordUrl: String?,
)
