/*
 * Gson model of the current electricity flow, in which each source share may be absent, plus its
 * mapping to a domain model of whole-number percentages.
 */
package com.norriria.watts.feature.dashboard.powerzones.data.remote.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel

import org.threeten.bp.OffsetDateTime

@StabilityInferred(parameters = 0)
data class GetCurrentElectricityFlowResponse(
    @SerializedName("WindPowerProduction") val windElectricityPercentage: Double?,
    @SerializedName("Import") val importedElectricityPercentage: Double?,
    @SerializedName("PowerPlantProduction") val powerPlantElectricityPercentage: Double?,
    @SerializedName("SolarProduction") val solarCellsElectricityPercentage: Double?,
    @SerializedName("DateTime") val observationDate: OffsetDateTime
)

/**
 * Each share is truncated toward zero, so 42.9 becomes 42, and a missing share becomes 0; the
 * observation time passes through unchanged.
 */
fun GetCurrentElectricityFlowResponse.toDomainModel() = CurrentElectricityFlowDomainModel(
    windElectricityPercentage = windElectricityPercentage?.toInt() ?: 0,
    importedElectricityPercentage = importedElectricityPercentage?.toInt() ?: 0,
    powerPlantElectricityPercentage = powerPlantElectricityPercentage?.toInt() ?: 0,
    solarCellsElectricityPercentage = solarCellsElectricityPercentage?.toInt() ?: 0,
    observationDate = observationDate
)
