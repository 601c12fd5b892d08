/*
 * Request body for creating a meter, built from a CreateWelmeRen.
 */
package com.norriria.watts.feature.meter.data.remote.model

import com.norriria.watts.feature.meter.domain.model.manual.CreateWelmeRen

data class CreateMeterRequest(
    val name: String,
    val unitPrice: Double,
    val category: String,
    val unit : String,
    val type: String,
    val isSubMeter: Boolean
)

/**
 * Category, unit and type are sent as toString() text, price as a Double, and isBiMeter as
 * isSubMeter.
 */
fun CreateWelmeRen.toCreateRequest(): CreateMeterRequest {
    return CreateMeterRequest(
        name,
        price.toDouble(),
        category.toString(),
        unit.toString(),
        type.toString(),
        isSubMeter = isBiMeter
    )
}
