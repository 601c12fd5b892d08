package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase

import com.norriria.watts.injection.DefaultDispatcher
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetLatestInPeriodBravaVanWithStatusUseCase @Inject constructor(
    internal val getOrFetchBravaVanLatestInDateIntervalUseCase: GetOrFetchBravaVanLatestInDateIntervalUseCase,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {
    /**
     * flowOn runs the emitLatestBravaVanStatus block on the injected default dispatcher,
     * while collectors keep their own context. toleranceInDays defaults to 7 here, unlike 0 in the
     * fetch use case.
     */
    operator fun invoke(
        from: Instant,
        to: Instant,
        deviceId: String,
        toleranceInDays: Int = 7,
        timezone: ZoneId
    ): Flow<BravaVanWithStatus?> = flow {
        emitLatestBravaVanStatus(this@GetLatestInPeriodBravaVanWithStatusUseCase, deviceId, from, to, toleranceInDays, timezone)
    }.flowOn(dispatcher)
}
