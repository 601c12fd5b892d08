/*
 * Converts a BravaVanResponse into the BravaVan domain model, turning the two instants into a UTC
 * date-time range and rejecting records that lack a date or the status.
 */
@file:JvmName("BravaVanResponseKt")

package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.remote.model

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import java.time.LocalDateTime
import java.time.ZoneOffset

fun BravaVanResponse.toDomainModel(): BravaVan {
    // requireNotNull throws IllegalArgumentException for a missing date, while a missing status
    // throws InvalidApiDataException; the ..< range excludes its end, so 10:00Z to 11:00Z covers
    // 10:00 up to but not including 11:00.
    return BravaVan(
        period = LocalDateTime.ofInstant(requireNotNull(startDateTime), ZoneOffset.UTC)..<LocalDateTime.ofInstant(requireNotNull(endDateTime), ZoneOffset.UTC),
        avgInletTemp = avgInletTemp,
        avgOutletTemp = avgOutletTemp,
        avgExpectedOutletTemp = avgExpectedOutletTemp,
        utilisationValue = utilisationValue,
        utilisationStatus = utilisationStatus ?: throw InvalidApiDataException("utilisationStatus is not set")
    )
}
