/*
 * Collects the card flow returned by refreshCardsUseCase for the held location's id. Each emitted
 * card is written into the view model's card details through SelectedCardUpdater.
 */
package app.valtanex.settings

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CollectLocationCards(
    private val viewModel: SettingsViewModel,
    private val location: Location
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished update when a newer card arrives.
        viewModel.refreshCardsUseCase(locationId = location.id)
            .collectLatest(SelectedCardUpdater(viewModel))
    }
}
