package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import com.norriria.watts.util.time.Calendar
import com.norriria.watts.util.time.DateTimeUtils
import com.norriria.watts.velvonex.feature.user.data.UserDataException
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Gets the stored latest heating utilisation in a date interval, or fetches it from remote
 * when it is missing or outdated.
 */
class GetOrFetchBravaVanLatestInDateIntervalUseCase @Inject constructor(
    private val bravaVanRepository: BravaVanRepository,
    private val calendar: Calendar,
    private val logger: Logger
) {
    private fun isWithinPeriod(subject: Instant, toDate: Instant, toleranceInDays: Int, timezone: ZoneId): Boolean {
        // The window opens at the start of the day in timezone, toleranceInDays before toDate. For
        // example, toDate Wednesday 15:00 with tolerance 2 opens Monday 00:00.
        val adjustedFromDate = toDate.atZone(timezone)
            .minusDays(toleranceInDays.toLong())
            .truncatedTo(ChronoUnit.DAYS)
            .toInstant()
        logger.i(
            tag = "",
            message = "Checking subject=${subject} " +
            "fromDate=${adjustedFromDate} " +
                    "toDate=${toDate} " +
                    "toleranceInDays=${toleranceInDays}"
        )

        // Both ends are inclusive, and a subject later than toDate counts as outside the window.
        return subject >= adjustedFromDate && subject <= toDate
    }

    /**
     * The fetched data is saved, and a save failure is rethrown, so a fetch that succeeded can
     * still yield Failure.
     */
    private suspend fun refreshUtilizationFromRemote(
        deviceId: DeviceId,
        fromDate: Instant,
        toDate: Instant,
    ) = bravaVanRepository.fetchBravaVanForDateInterval(deviceId.id, fromDate, toDate)
        .mapCatching { bravaVan ->
            bravaVanRepository.saveBravaVan(deviceId.id, bravaVan).getOrThrow()
        }

    /**
     * Returns the latest stored utilisation between fromDate and toDate.
     *
     * When none is stored, or the latest one starts before the start of the day that lies toleranceInDays
     * days before the earlier of toDate and now (in timezone), the interval is fetched from remote and saved,
     * and the stored latest utilisation is read again.
     */
    suspend operator fun invoke(
        deviceId: String,
        fromDate: Instant,
        toDate: Instant,
        toleranceInDays: Int = 0,
        timezone: ZoneId = DateTimeUtils.appTimeZoneId()
    ): Result<BravaVan> {
        val id = DeviceId(deviceId)
        return bravaVanRepository
            .getBravaVanLatest(deviceId, fromDate, toDate)
            .mapCatching { latest ->
                latest?.let { bravaVan ->
                    val subject = bravaVan.period.start.toInstant(ZoneOffset.UTC)
                    // Capping at now keeps a far-future toDate from moving the window ahead of
                    // today. With toDate a year ahead and tolerance 0, only a period starting
                    // today counts as current.
                    val effectiveToDate = minOf(toDate, calendar.now().toInstant())
                    // The period start is a local date-time read as UTC before the comparison.
                    if (isWithinPeriod(subject, effectiveToDate, toleranceInDays, timezone)) {
                        return@mapCatching bravaVan
                    }
                }

                // A fetch or save failure ends the call here, and the older stored value is not
                // returned.
                refreshUtilizationFromRemote(id, fromDate, toDate).getOrThrow()

                // The result is read back from storage after saving. A null result here becomes a
                // UserDataException below.
                bravaVanRepository
                    .getBravaVanLatest(deviceId, fromDate, toDate)
                    .getOrThrow()
            }
            .mapCatching { bravaVan ->
                bravaVan
                    ?: throw UserDataException("Not found, not fetched for ${fromDate}-${toDate}, deviceId=$deviceId")
            }
            .onFailure { throwable ->
                logger.d(
                    tag = "GetOrFetchBravaVanLatestInDateIntervalUseCase",
                    message = "${throwable::class.java.simpleName} ${throwable.message ?: ""}"
                )
            }
    }
}
