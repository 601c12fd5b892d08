/*
 * Holds one installation's forecast value over a time span, read through getters on private
 * read-only fields.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model

import java.time.OffsetDateTime

class BaseEnergyForecastUpdateDomainModel(
    private val installationId: String,
    private val startDateTime: OffsetDateTime,
    private val endDateTime: OffsetDateTime,
    private val value: Double,
) {
    fun getInstallationId(): String = installationId
    fun getStartDateTime(): OffsetDateTime = startDateTime
    fun getEndDateTime(): OffsetDateTime = endDateTime
    /**
     * Neither this value nor the order of start and end is checked on construction.
     */
    fun getValue(): Double = value
}
