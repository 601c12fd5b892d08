/*
 * Turns repeated repository checks of one card's firmware state into a flow that only reports
 * changes.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

@StabilityInferred(parameters = 0)
class ObserveCardFirmwareUpdatingStatusUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * Polls the card on the default dispatcher. Emits false on an error, and true while its
     * firmware update is pending.
     */
    operator fun invoke(location: LocationId, subscription: SubscriptionId):
            Flow<Boolean?> = flow {
        // The loop ends when the collecting coroutine is cancelled; delay also throws on
        // cancellation, so the flow never finishes on its own.
        while (currentCoroutineContext().isActive) {
            // The first check runs as soon as collection starts; getOrDefault keeps a failed check
            // from ending the flow.
            emit(valtaNexRepository.isCardFirmwareUpdating(location.id, subscription.value).getOrDefault(false))

            // Emissions then pass through distinctUntilChanged after the dispatcher switch, so
            // polls of false, false, true, true, false reach the collector as false, true, false.
            delay(
                duration = LiveCardFirmwarePollingInterval,
            )
        }
    }.flowOn(defaultDispatcher).distinctUntilChanged()

    companion object {
        private val LiveCardFirmwarePollingInterval = 30.seconds
    }
}
