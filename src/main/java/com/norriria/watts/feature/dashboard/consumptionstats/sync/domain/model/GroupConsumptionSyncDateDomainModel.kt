/*
 * Records when a group consumption sync happened, keyed by an integer id.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model

import org.threeten.bp.Instant

data class GroupConsumptionSyncDateDomainModel (
    val id: Int,
    val syncDateTime: Instant,
)
