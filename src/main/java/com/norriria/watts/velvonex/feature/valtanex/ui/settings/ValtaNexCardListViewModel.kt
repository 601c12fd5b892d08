package com.norriria.watts.velvonex.feature.valtanex.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase
import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.ObserveValtaNexCardsListUseCase
import com.norriria.watts.velvonex.feature.valtanex.domain.usecase.RefreshValtaNexCardsUseCase
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.ValtaNexCardListItemUi
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.model.toUiModel
import com.norriria.watts.velvonex.interactions.requireSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class ValtaNexCardListViewModel @Inject constructor(
    refreshValtaNexCardsUseCase: RefreshValtaNexCardsUseCase,
    observeValtaNexCardsListUseCase: ObserveValtaNexCardsListUseCase,
    observeLocationsBySubscriptionProviderUseCase: ObserveLocationsBySubscriptionProviderUseCase,
) : ViewModel() {

    /**
     * Each refresh emission restarts card observation, and transformLatest cancels the previous
     * one. Invoking the action once here starts the refresh as soon as the view model is created.
     */
    val liveCards: Action<List<Card>> = refreshValtaNexCardsUseCase()
        .transformLatest { emitAll(observeValtaNexCardsListUseCase().requireSuccess()) }
        .byAction(viewModelScope)
        .also { it() }

    private val locations = observeLocationsBySubscriptionProviderUseCase(SubscriptionProvider.LIVE_CARD)

    /**
     * Null card values from the action are dropped, so Ready is never built without a card list. A
     * card with no location match, or with several, is left out of the list. Kept up to date while
     * the screen is left for a card's settings: the action gives a new collector no earlier card
     * list, so a state restarted on return would keep the list from before (a removed card).
     */
    val uiState: StateFlow<ValtaNexCardListUiState> = produceUiState(
        liveCards.filterNotNull(),
        locations,
        ValtaNexCardListUiState.Loading,
        started = SharingStarted.Eagerly
    ) { cards, locations ->
        when {
            cards is Result.Error -> ValtaNexCardListUiState.Error(cards.exception)
            locations is Result.Error -> ValtaNexCardListUiState.Error(locations.exception)
            cards is Result.Success && locations is Result.Success -> ValtaNexCardListUiState.Ready(
                cardList = cards.data.mapNotNull { card ->
                    locations.data.singleOrNull { it.id == card.locationId }?.let { card.toUiModel(it) }
                }
            )
            else -> ValtaNexCardListUiState.Loading
        }
    }
}
