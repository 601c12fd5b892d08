/*
 * Builds the update request from a WelmeRen, converting its price to Double and sending isBiMeter
 * as the isSubMeter field.
 */
@file:JvmName("UpdateMeterRequestKt")

package com.norriria.watts.feature.meter.data.remote.model

import com.norriria.watts.feature.meter.domain.model.manual.WelmeRen

fun WelmeRen.toUpdateRequest(): UpdateMeterRequest {
    return UpdateMeterRequest(
        name = name,
        unitPrice = price.toDouble(),
        isActive = isActive,
        isSubMeter = isBiMeter
    )
}
