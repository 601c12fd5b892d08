/*
 * Loads the LIVE_CARD provider's locations into the view model and picks the next step from how
 * many came back.
 */
package com.norriria.watts.feature.valtanex.ui.settings

import com.norriria.watts.common.events.Event
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase

internal suspend fun loadLocationsAction(
    locationsUseCase: GetLocationsByActiveSubscriptionProviderUseCase,
    viewModel: SettingsViewModel
) {
    locationsUseCase(SubscriptionProvider.LIVE_CARD)
        .onSuccess { locations ->
            viewModel.locations.value = locations
            // With one location it is selected directly and several open the card list. An empty
            // list changes nothing else.
            when {
                locations.size == 1 -> viewModel.selectLocation(locations.single(), true)
                locations.size > 1 -> viewModel.navigation.value = Event(SettingsViewModel.Navigation.CARD_LIST)
            }
        }
        .onFailure { viewModel.error.value = FatalErrorException() }
}
