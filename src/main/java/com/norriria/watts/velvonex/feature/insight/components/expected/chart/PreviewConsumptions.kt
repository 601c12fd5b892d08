package com.norriria.watts.velvonex.feature.insight.components.expected.chart

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * Hourly sample consumption for the current day, keyed by the start of each hour.
 */
val fakeConsumption: PersistentMap<ZonedDateTime, ConsumptionData> =
    persistentMapOf(
        LocalDate.now().atTime(0, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(0, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(1, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 0.00,
            actualConsumption = 0.00
        ),
        LocalDate.now().atTime(1, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(1, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(2, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 0.50,
            actualConsumption = 0.36
        ),
        LocalDate.now().atTime(2, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(2, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(3, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 0.99,
            actualConsumption = 0.72
        ),
        LocalDate.now().atTime(3, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(3, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(4, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 1.25,
            actualConsumption = 1.08
        ),
        LocalDate.now().atTime(4, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(4, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(5, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 1.99,
            actualConsumption = 1.44
        ),
        LocalDate.now().atTime(5, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(5, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(6, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 2.00,
            actualConsumption = 1.77
        ),
        LocalDate.now().atTime(6, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(6, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(7, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 2.00,
            actualConsumption = 2.16
        ),
        LocalDate.now().atTime(7, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(7, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(8, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 2.00,
            actualConsumption = 2.52
        ),
        LocalDate.now().atTime(8, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(8, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(9, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 2.00,
            actualConsumption = 2.88
        ),
        LocalDate.now().atTime(9, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(9, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(10, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 2.05,
            actualConsumption = 3.99
        ),
        LocalDate.now().atTime(10, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(10, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(11, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 2.15,
            actualConsumption = 4.99
        ),
        LocalDate.now().atTime(11, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(11, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(12, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 2.76,
            actualConsumption = 5.15
        ),
        LocalDate.now().atTime(12, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(12, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(13, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 3.30,
            actualConsumption = 5.35
        ),
        LocalDate.now().atTime(13, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(13, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(14, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 3.63,
            actualConsumption = 5.65
        ),
        LocalDate.now().atTime(14, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(14, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(15, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 3.89,
            actualConsumption = 5.89
        ),
        LocalDate.now().atTime(15, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(15, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(16, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 4.56,
            actualConsumption = 5.99
        ),
        LocalDate.now().atTime(16, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(16, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(17, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 5.10,
            actualConsumption = 6.06
        ),
        LocalDate.now().atTime(17, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(17, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(18, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 5.10,
            actualConsumption = 6.12
        ),
        LocalDate.now().atTime(18, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(18, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(19, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 6.66,
            actualConsumption = 6.48
        ),
        LocalDate.now().atTime(19, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(19, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(20, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 7.09,
            actualConsumption = 6.84
        ),
        LocalDate.now().atTime(20, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(20, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(21, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 7.50,
            actualConsumption = 7.20
        ),
        LocalDate.now().atTime(21, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(21, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(22, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 8.10,
            actualConsumption = 7.56
        ),
        LocalDate.now().atTime(22, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(22, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().atTime(23, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 8.34,
            actualConsumption = 7.92
        ),
        LocalDate.now().atTime(23, 0).atZone(ZoneId.of("Europe/Copenhagen")) to ConsumptionData(
            timePeriod =
            LocalDate.now().atTime(23, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant()..<
                    LocalDate.now().plusDays(1).atTime(0, 0).atZone(ZoneId.of("Europe/Copenhagen")).toInstant(),
            expectedConsumption = 8.50,
            actualConsumption = 8.30
        ),
    )
