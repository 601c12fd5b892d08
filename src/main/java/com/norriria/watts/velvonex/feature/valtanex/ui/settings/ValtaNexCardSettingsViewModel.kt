/*
 * A settings screen's view model that loads a card and its location for a location id read from
 * saved state, and removes the card from that location on request. A refresh flow leads into the
 * card observation, while the location is observed on its own; both are shared as Result state
 * flows that start at Loading. The removal action is built from the first successful card and
 * location. uiState merges card, location, card limit and removal state into an Error, Ready or
 * Loading screen state.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RefreshValtaNexCardsUseCase
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase
import com.norriria.watts.velvonex.interactions.requireSuccess
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take

private const val DEFAULT_CARD_LIMIT = 25

private const val KEY_LOCATION_ID = "locationId"

@OptIn(ExperimentalCoroutinesApi::class)
class ValtaNexCardSettingsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    refreshValtaNexCardsUseCase: RefreshValtaNexCardsUseCase,
    observeLocationCardUseCase: ObserveLocationCardUseCase,
    observeLocationUseCase: ObserveLocationUseCase,
    val removeValtaNexFromLocationUseCase: RemoveValtaNexFromLocationUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts as null until the saved-state key holds a value, and the filterNotNull calls
     * downstream keep anything from loading before then.
     */
    val locationId = savedStateHandle.getStateFlow<String?>(key = KEY_LOCATION_ID, initialValue = null)

    /**
     * Each refresh emission restarts the card observation for the latest location id, and
     * flatMapLatest cancels the earlier inner flow. The also block invokes the action once while
     * the view model is being built, so loading starts without any caller.
     */
    val actionGetCardDetails: Action<Card> =
        refreshValtaNexCardsUseCase()
            .flatMapLatest {
                locationId
                    .filterNotNull()
                    .flatMapLatest { observeLocationCardUseCase(LocationId(it)) }
            }
            .flowOn(defaultDispatcher)
            .byAction(viewModelScope)
            .also { it() }

    /**
     * Kept shared while there are subscribers and for 5 seconds after the last one leaves, so a
     * brief resubscription does not restart the upstream flow.
     */
    private val cardDetails = actionGetCardDetails
        .filterNotNull()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Result.Loading,
        )

    /**
     * When the location id changes, flatMapLatest cancels the earlier location observation.
     */
    private val location = locationId
        .filterNotNull()
        .flatMapLatest { observeLocationUseCase(LocationId(it)) }
        .asResult()
        .flowOn(defaultDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Result.Loading,
        )

    /**
     * Starts at 25 and reaches the Ready state as fuseSize. Nothing in this class changes it.
     */
    private val cardLimit = MutableStateFlow(DEFAULT_CARD_LIMIT)

    /**
     * Because of take(1) on each side, the removal targets the first successful card and the first
     * successful location, even if later values change.
     */
    val actionRemoveCard: Action<Unit> =
        combine(
            cardDetails.requireSuccess()
                .filterNotNull()
                .take(1),
            location.requireSuccess()
                .filterNotNull()
                .take(1),
        ) { card, location ->
            {
                // Wrapping the call in a lambda delays it until flatMapLatest invokes it.
                removeValtaNexFromLocationUseCase(
                    cardId = card.cardId.value,
                    locationId = location.id.id,
                )
            }
        }
            .flatMapLatest { it() }
            .flowOn(defaultDispatcher)
            .byAction(viewModelScope)

    val uiState: StateFlow<ValtaNexCardSettingsUiState> = produceUiState(
        cardDetails,
        location,
        cardLimit,
        actionRemoveCard,
        ValtaNexCardSettingsUiState.Loading,
    ) { cardResult, locationResult, limit, removeCardState ->
        when {
            // Errors are checked before anything else, and the card error first, so the card's
            // exception is shown when both fail.
            cardResult is Result.Error -> ValtaNexCardSettingsUiState.Error(cardResult.exception)
            locationResult is Result.Error -> ValtaNexCardSettingsUiState.Error(locationResult.exception)
            // Ready requires both results to succeed and the location data to be non-null. A null
            // location falls through to Loading.
            cardResult is Result.Success && locationResult is Result.Success && locationResult.data != null ->
                ValtaNexCardSettingsUiState.Ready(
                    cardDetails = cardResult.data,
                    location = locationResult.data!!,
                    fuseSize = limit,
                    removeCardActionState = removeCardState,
                )
            else -> ValtaNexCardSettingsUiState.Loading
        }
    }

    /**
     * Only the removal action is reset. Card and location errors come from their own flows and
     * stay in place.
     */
    fun dismissError(): Unit = actionRemoveCard.reset()

    fun performActionRemoveCard() {
        // The reset comes before the invoke, so each request starts from a reset action instead of
        // an earlier run's outcome.
        actionRemoveCard.reset()
        actionRemoveCard()
    }
}
