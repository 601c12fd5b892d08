/*
 * Suspending callback that stores each received card in the view model's _cardDetails state,
 * replacing the previous value.
 */
package app.valtanex.settings

import com.norriria.watts.feature.valtanex.domain.model.Card
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel

internal class SelectedCardUpdater(
    private val viewModel: SettingsViewModel
) : suspend (Card) -> Unit {
    override suspend operator fun invoke(card: Card) {
        viewModel._cardDetails.value = card
    }
}
