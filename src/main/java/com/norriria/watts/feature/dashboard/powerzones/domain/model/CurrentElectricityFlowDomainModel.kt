/*
 * Holds whole-number percentage shares of wind, imported, power-plant and solar electricity; its
 * timestamp uses the ThreeTen backport OffsetDateTime.
 */
package com.norriria.watts.feature.dashboard.powerzones.domain.model

import org.threeten.bp.OffsetDateTime

data class CurrentElectricityFlowDomainModel(
    val windElectricityPercentage: Int,
    val importedElectricityPercentage: Int,
    val powerPlantElectricityPercentage: Int,
    val solarCellsElectricityPercentage: Int,
    val observationDate: OffsetDateTime
)
