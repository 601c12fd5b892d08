/*
 * Builds a seven-day consumption status history for one device, ending on the latest day that has
 * consumption in the week before the requested end. The zone-based overload spans from the
 * earliest representable time to now in that zone, delegates to the interval overload, and reduces
 * each result to its local date. The interval overload uses only the interval's end, caps it at
 * the device's last consumption, and classifies each day's consumptions with the device's
 * getStatus.
 */
package com.norriria.watts.feature.dashboard.automaticdevices

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.util.DateUtils
import com.norriria.watts.util.OffsetDateTimeInterval

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

import java.util.NoSuchElementException

import javax.inject.Inject

class GetRecentDaysStatusUseCase @Inject constructor() {

    fun invoke(
        device: DeviceWithConsumptionDomainModel,
        zone: ZoneId,
    ): List<DayStatus> {
        return invoke(
            device = device,
            interval = OffsetDateTimeInterval(
                org.threeten.bp.OffsetDateTime.MIN,
                org.threeten.bp.OffsetDateTime.now(org.threeten.bp.ZoneId.of(zone.toString())),
            )
        ).map {
            DayStatus(
                date = it.date.toLocalDate(),
                status = it.status
            )
        }
    }

    data class DayStatus(val date: LocalDate, val status: ConsumptionStatus)

    fun invoke(
        device: DeviceWithConsumptionDomainModel,
        interval: OffsetDateTimeInterval,
    ): List<com.norriria.watts.core.consumption.DayStatus> {
        // The interval is in threeten, the device model in java.time: the same instant and offset.
        val toDate = interval.end.toJavaTime()

        // Never look past the device's last consumption
        val adjustedToDate =
            if (!toDate.isBefore(device.lastConsumptionDate ?: toDate)) {
                device.lastConsumptionDate ?: toDate
            } else {
                toDate
            }

        /**
         * Seven days back with hour, minute and second removed; an end at 14:30:20 gives a start
         * at 00:00:00 seven days earlier, with nanoseconds left unchanged.
         */
        val fromDate = adjustedToDate.minusDays(7)
            .minusHours(adjustedToDate.hour.toLong())
            .minusMinutes(adjustedToDate.minute.toLong())
            .minusSeconds(adjustedToDate.second.toLong())
        val consumptions = device.getConsumptionsInPeriod(
            fromDate,
            adjustedToDate
        ).sortedBy { it.startDate }

        /**
         * Days are counted back from the latest consumption found, not from adjustedToDate;
         * ordering is by startDate while the day key is adjustedStartDate.
         */
        val lastConsumptionDate = consumptions.lastOrNull()?.adjustedStartDate

        /**
         * Always seven entries, built newest first and then reordered oldest first by the final
         * sortedBy.
         */
        return List(7) { index ->
            try {
                // With no consumptions in the window, every entry is MissingForecast dated at the
                // current moment.
                if (lastConsumptionDate == null) {
                    return@List com.norriria.watts.core.consumption.DayStatus(
                        OffsetDateTime.now(),
                        status = ConsumptionStatus.MissingForecast
                    )
                }

                val date = lastConsumptionDate.minusDays(index.toLong())
                // A consumption belongs to a day when its adjustedStartDate falls on the same day
                // as date, per DateUtils.isSameDayAs.
                val dayConsumptions =
                    consumptions.filter { consumption ->
                        with(DateUtils) { consumption.adjustedStartDate.isSameDayAs(date) }
                    }

                val status = device.getStatus(dayConsumptions)

                com.norriria.watts.core.consumption.DayStatus(date, status)
            } catch (e: NoSuchElementException) {
                // A NoSuchElementException raised while building a day turns that day into
                // MissingForecast dated now.
                com.norriria.watts.core.consumption.DayStatus(
                    OffsetDateTime.now(),
                    status = ConsumptionStatus.MissingForecast
                )
            }
        }.sortedBy { it.date }
    }
}
