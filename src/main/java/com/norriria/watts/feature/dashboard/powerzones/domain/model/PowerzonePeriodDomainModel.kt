/*
 * Holds the current and next power-zone colors and the times tied to each.
 */
package com.norriria.watts.feature.dashboard.powerzones.domain.model

import java.time.OffsetDateTime

data class PowerzonePeriodDomainModel(
    val currentZoneColor: PowerzoneColor,
    val nextZoneColor: PowerzoneColor,
    val currentZoneFirstOccurenceTime: OffsetDateTime,
    val nextZoneTime: OffsetDateTime
)
