package com.norriria.watts.feature.valtanex.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.common.Result
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.valtanex.data.ValtaNexRepositoryImpl
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.exception.ValtaNexExtractCardsVersionsException
import com.norriria.watts.feature.valtanex.domain.model.VcdmCardStatus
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

@StabilityInferred(parameters = 0)
internal class ObserveCardFirmwareUpdatingStatusUseCase @Inject constructor(
    private val valtaNexRepository: ValtaNexRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {

    /**
     * Polls card versions on the default dispatcher. Emits null when versions cannot be extracted,
     * false on any other error, and true while any card is not up to date.
     */
    operator fun invoke(location: LocationId, subscription: SubscriptionId):
            Flow<Boolean?> = flow {
        // The loop ends when the collector's coroutine is cancelled.
        while (currentCoroutineContext().isActive) {
            val response = valtaNexRepository.getCardVersions(location, subscription)
            when (response) {
                is Result.Error -> if (response.error is ValtaNexExtractCardsVersionsException) {
                    emit(null)
                } else {
                    emit(false)
                }
                is Result.Success -> {
                    // A missing card gives a null state, so it also counts as not up to date.
                    emit(response.data.mainCard?.state != VcdmCardStatus.UP_TO_DATE ||
                        response.data.analogCard?.state != VcdmCardStatus.UP_TO_DATE ||
                            response.data.csCard?.state != VcdmCardStatus.UP_TO_DATE
                    )
                }
            }

            // Waits between polls. distinctUntilChanged then forwards only changes, so repeated
            // results are not re-emitted every interval.
            delay(
                duration = ValtaNexRepositoryImpl.LiveCardFirmwarePollingInterval,
            )
        }
    }.flowOn(defaultDispatcher).distinctUntilChanged()

    companion object
}
