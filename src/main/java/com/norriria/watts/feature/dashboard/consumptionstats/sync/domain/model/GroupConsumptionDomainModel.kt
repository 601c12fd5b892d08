/*
 * Carries consumption statistics for one group, with optional household characteristics attached.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model

/**
 * Every field defaults to null, so callers can build a partial instance by naming only the values
 * they know.
 */
data class GroupConsumptionDomainModel(
    val locationId: String? = null,
    val classificationTimeRange: Int? = null,
    val classificationNode: String? = null,
    val minimum: Int? = null,
    val lowerQuartile: Int? = null,
    val mean: Int? = null,
    val upperQuartile: Int? = null,
    val maximum: Int? = null,
    val distribution: List<Float>? = null,
    val characteristics: CharacteristicsDomainModel? = null
)
