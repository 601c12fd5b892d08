/*
 * Serializable response carrying a description, labels and tooltips for a customer number and
 * password, a flag for hiding the password, and a nullable reset-password URL.
 */
package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class AddProviderUiDataResponse(
    val description: String,
    val customerNumberLabel: String,
    val customerNumberTooltip: String,
    val customerPasswordLabel: String,
    val customerPasswordTooltip: String,
    val isCustomerPasswordHidden: Boolean,
    val resetPasswordUrl: String?
)
