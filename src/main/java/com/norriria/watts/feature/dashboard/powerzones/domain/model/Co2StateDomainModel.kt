/*
 * Pairs the current CO2 reading with the current and next power-zone period.
 */
package com.norriria.watts.feature.dashboard.powerzones.domain.model

data class Co2StateDomainModel(
    val co2Now : Co2DomainModel,
    val powerzonePeriod: PowerzonePeriodDomainModel
)
