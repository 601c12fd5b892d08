/*
 * Reads a device's stored BravaVan entries over a date range through the repository and returns
 * the repository's Result, logging any failure at debug level.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.data.BravaVanRepository
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import com.norriria.watts.util.time.DateTimeUtils
import java.time.Instant
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class GetBravaVanUseCase @Inject constructor(
    private val bravaVanRepository: BravaVanRepository,
    private val logger: Logger,
) {
    /**
     * With no dates given, the range runs from DateTimeUtils.minDate() to 365 days after the
     * current instant. A failure is logged as the exception's simple class name and its message,
     * or the class name alone when the message is null.
     */
    suspend operator fun invoke(
        deviceId: String,
        fromDate: Instant = DateTimeUtils.minDate(),
        toDate: Instant = Instant.now().plus(365, ChronoUnit.DAYS),
    ): Result<List<BravaVan>> = bravaVanRepository.getBravaVan(
        deviceId = deviceId,
        fromDate = fromDate,
        toDate = toDate,
    ).onFailure { throwable ->
        logger.d(
            tag = "GetBravaVanUseCase",
            message = "${throwable::class.java.simpleName} ${throwable.message ?: ""}"
        )
    }
}
