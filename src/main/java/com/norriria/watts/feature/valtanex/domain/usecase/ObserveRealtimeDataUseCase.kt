package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

class ObserveRealtimeDataUseCase @Inject constructor(
    internal val valtaNexRepository: ValtaNexRepository,
    internal val logger: Logger,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {

    data class RealtimeData(
        val powerTotal: Float,
        val powerTotalDelta: Float,
        val current: LiveMeterData.Phases,
        val voltage: LiveMeterData.Phases,
        val power: LiveMeterData.Phases,
    )

    /**
     * Keeps live mode started for the card while collected, and emits the latest readings. An
     * error stops live mode, as does the end of collection.
     */
    operator fun invoke(location: LocationId, subscription: SubscriptionId): Flow<List<RealtimeData>> = channelFlow {
        RealtimeDataSubscriptionLambda(this@ObserveRealtimeDataUseCase, location.id, subscription.value).subscribe(this)
    }.catch {
        StopLiveModeOnErrorLambda(this@ObserveRealtimeDataUseCase, location.id, subscription.value)(this, it)
    }.onCompletion {
        logger.i(
            "ObserveRealtimeDataUseCase",
            "Stopping live mode because no one is listening anymore"
        )
        // onCompletion runs after normal completion, an error or cancellation, so live mode is
        // always told to stop; after a cancellation only outside it, or the request is cancelled too.
        withContext(NonCancellable) { valtaNexRepository.stopLiveMode(location.id, subscription.value) }
    }.flowOn(defaultDispatcher)
}
