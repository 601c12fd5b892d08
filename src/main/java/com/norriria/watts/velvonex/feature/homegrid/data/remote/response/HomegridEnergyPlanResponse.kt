/*
 * Reads an energy-plan payload whose JSON keys partly differ from the property names, for example
 * "gridExchange" becoming gridEnergy, and converts it to the domain HomegridEnergyPlan.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import com.google.gson.annotations.SerializedName
import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import java.time.Instant

data class HomegridEnergyPlanResponse(
    @SerializedName("calculatedAt") val calculatedAt: Instant,
    @SerializedName("pvEnergy") val pvEnergy: Double,
    @SerializedName("homeConsumption") val consumption: Double,
    @SerializedName("gridExchange") val gridEnergy: Double,
    @SerializedName("batteryChargePower") val batteryEnergy: Double
) {
    /**
     * Arguments are passed by position, so their order must match the HomegridEnergyPlan
     * constructor's parameters.
     */
    fun toDomain() = HomegridEnergyPlan(calculatedAt, pvEnergy, consumption, gridEnergy, batteryEnergy)
}
