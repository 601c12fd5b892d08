/*
 * Removes the selected card from the view model's location, setting changedFlags on success or
 * storing the failure in _error.
 */
package app.valtanex.settings

import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

internal class RemoveValtaNexLambda(
    private val viewModel: SettingsViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // requireNotNull throws before the use case runs if the location or the selected card is
        // null, and that exception does not reach _error.
        viewModel.removeValtaNexFromLocationUseCase(
            locationId = requireNotNull(viewModel.location).id,
            cardId = requireNotNull(viewModel.selectedCard.value).cardId
        )
            .onSuccess {
                viewModel.changedFlags.value = true
            }.onFailure {
                viewModel._error.value = it
            }
    }
}
