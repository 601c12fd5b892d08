/*
 * Converts between the domain BravaVan and the legacy BravaVanEntity, reading the period's
 * LocalDateTime bounds as UTC clock time, so a round trip keeps them unchanged. Only the entity
 * carries the device id, so it is passed in when writing and dropped when reading.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.local

import com.norriria.watts.core.database.legacy.entity.BravaVanEntity
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import java.time.LocalDateTime
import java.time.ZoneOffset

fun BravaVan.fromDomainModel(deviceId: String) = BravaVanEntity(
  deviceId = deviceId,
  fromUtc = period.start.toInstant(ZoneOffset.UTC),
  toUtc = period.endExclusive.toInstant(ZoneOffset.UTC),
  avgInletTemp = avgInletTemp,
  avgOutletTemp = avgOutletTemp,
  avgExpectedOutletTemp = avgExpectedOutletTemp,
  utilisationValue = utilisationValue,
  utilisationStatus = utilisationStatus
)

fun BravaVanEntity.toDomainModel() = BravaVan(
  period = LocalDateTime.ofInstant(fromUtc, ZoneOffset.UTC)..<LocalDateTime.ofInstant(toUtc, ZoneOffset.UTC),
  avgInletTemp = avgInletTemp,
  avgOutletTemp = avgOutletTemp,
  avgExpectedOutletTemp = avgExpectedOutletTemp,
  utilisationValue = utilisationValue,
  utilisationStatus = utilisationStatus
)
