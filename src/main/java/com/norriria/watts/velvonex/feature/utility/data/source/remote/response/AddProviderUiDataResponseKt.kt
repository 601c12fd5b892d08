/*
 * Converts the serialized response into the domain model, copying each field across unchanged.
 */
@file:JvmName("AddProviderUiDataResponseKt")

package com.norriria.watts.velvonex.feature.utility.data.source.remote.response

import com.norriria.watts.velvonex.feature.utility.domain.model.AddProviderUiData

/**
 * Arguments are positional, and five of them are Strings, so a reordering here would swap values
 * without any compile error.
 */
fun AddProviderUiDataResponse.toDomain(): AddProviderUiData = AddProviderUiData(
    description,
    customerNumberLabel,
    customerNumberTooltip,
    customerPasswordLabel,
    customerPasswordTooltip,
    isCustomerPasswordHidden,
    resetPasswordUrl
)
