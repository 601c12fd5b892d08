package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase

import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase.BravaVanWithStatus.UtilisationStatus
import java.time.Instant
import java.time.ZoneId
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BravaVanWithStatus?>.emitLatestBravaVanStatus(
    getLatestInPeriodBravaVanWithStatusUseCase: GetLatestInPeriodBravaVanWithStatusUseCase,
    deviceId: String,
    start: Instant,
    end: Instant,
    displayUnit: Int,
    zoneID: ZoneId
) {
    val data = getLatestInPeriodBravaVanWithStatusUseCase.getOrFetchBravaVanLatestInDateIntervalUseCase(
        deviceId,
        start,
        end,
        displayUnit,
        zoneID
    ).mapCatching { bravaVan ->
        BravaVanWithStatus(
            period = bravaVan.period,
            avgInletTemp = bravaVan.avgInletTemp,
            avgOutletTemp = bravaVan.avgOutletTemp,
            avgExpectedOutletTemp = bravaVan.avgExpectedOutletTemp,
            utilisationValue = bravaVan.utilisationValue,
            status = when {
                // First match wins, giving bands ≤0.2 Good, ≤0.4 Alright, ≤0.6 Neutral, ≤0.8
                // NotGood, else Bad; 0.45 is Neutral. Thresholds 0.2, 0.4 and 0.8 come from doubles, so
                // each is the exact binary value, and an input of exactly 0.2 still counts as Good;
                // 0.6 is an exact decimal.
                bravaVan.utilisationStatus <= BigDecimal(0.2) -> UtilisationStatus.Good(bravaVan.utilisationStatus)
                bravaVan.utilisationStatus <= BigDecimal(0.4) -> UtilisationStatus.Alright(bravaVan.utilisationStatus)
                bravaVan.utilisationStatus <= BigDecimal("0.6") -> UtilisationStatus.Neutral(bravaVan.utilisationStatus)
                bravaVan.utilisationStatus <= BigDecimal(0.8) -> UtilisationStatus.NotGood(bravaVan.utilisationStatus)
                else -> UtilisationStatus.Bad(bravaVan.utilisationStatus)
            }
        )
    }
    // Any failure, from fetching or mapping, is emitted as null rather than thrown to the
    // collector.
    emit(data.getOrNull())
}
